/*
 * Groups two empty Dagger modules for MainViewModel: KeyModule, installed in
 * ActivityRetainedComponent, and BindsModule, installed in ViewModelComponent. Neither declares a
 * binding, so neither adds anything to those graphs.
 */
package com.syretor.atdmobileapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MainViewModel.class)
public final class MainViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
