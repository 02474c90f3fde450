/*
 * Groups the two Dagger modules tied to MyOrderDetailsViewModel: one installed in
 * ViewModelComponent, one in ActivityRetainedComponent.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyOrderDetailsViewModel.class
)
public final class MyOrderDetailsViewModel_HiltModules {
  /**
   * Abstract and declares no bindings, so it adds nothing to ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Declares no provider methods in ActivityRetainedComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
