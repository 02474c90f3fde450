/*
 * Holds the KeyModule and BindsModule Dagger modules for MyOrdersViewModel, each installed in the
 * activity-retained component and each empty of bindings.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyOrdersViewModel.class
)
public final class MyOrdersViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
