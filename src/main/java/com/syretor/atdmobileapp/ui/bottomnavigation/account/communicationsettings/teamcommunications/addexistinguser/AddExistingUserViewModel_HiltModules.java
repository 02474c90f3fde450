/*
 * Holds the two Hilt modules tied to AddExistingUserViewModel, one for each component scope.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AddExistingUserViewModel.class
)
public final class AddExistingUserViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, which lives as long as one view model; it declares no
   * bindings here.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in SingletonComponent, so anything it contributes is app-wide; it declares no
   * members in this class.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
