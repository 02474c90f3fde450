/*
 * Groups two empty Hilt modules for LocationDetailsViewModel: BindsModule installed in
 * ViewModelComponent and KeyModule in SingletonComponent.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = LocationDetailsViewModel.class
)
public final class LocationDetailsViewModel_HiltModules {
  /**
   * Abstract and declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Declares no provider methods here.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
