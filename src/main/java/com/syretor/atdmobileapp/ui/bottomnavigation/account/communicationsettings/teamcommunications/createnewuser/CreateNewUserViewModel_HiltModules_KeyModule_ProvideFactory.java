/*
 * Dagger factory for one constant String, the view model's fully qualified class name; each get()
 * call returns the same literal without building anything.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateNewUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // The compiler does not check this literal against the class, so moving or renaming the view
    // model would leave it stale.
    return "com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser.CreateNewUserViewModel";
  }

  public static final class InstanceHolder {
  }
}
