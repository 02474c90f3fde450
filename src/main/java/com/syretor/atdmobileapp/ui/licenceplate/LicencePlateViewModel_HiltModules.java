/*
 * Holds two Dagger modules tied to LicencePlateViewModel. BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent. Neither one declares any bindings
 * of its own.
 */
package com.syretor.atdmobileapp.ui.licenceplate;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LicencePlateViewModel.class
)
public final class LicencePlateViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
