/*
 * Registers EditExistingUserViewModel_Factory as Dagger's Factory for EditExistingUserViewModel,
 * so its get() is the provider a component binds for that view model type.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.editexistinguser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditExistingUserViewModel_Factory implements Factory<EditExistingUserViewModel> {
  @Override
  public final EditExistingUserViewModel get() {
    throw null;
  }
}
