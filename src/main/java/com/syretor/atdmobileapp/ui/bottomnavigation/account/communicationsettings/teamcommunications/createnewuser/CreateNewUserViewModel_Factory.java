/*
 * Dagger factory through which the component requests a CreateNewUserViewModel; the only entry is
 * the argument-free get(), and it keeps no state.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateNewUserViewModel_Factory implements Factory<CreateNewUserViewModel> {
  @Override
  public CreateNewUserViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
