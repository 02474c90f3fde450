/*
 * Dagger factory through which the component asks for an AddExistingUserViewModel; callers reach
 * it only through get(), which takes no arguments and holds no state.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddExistingUserViewModel_Factory implements Factory<AddExistingUserViewModel> {
  @Override
  public AddExistingUserViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
