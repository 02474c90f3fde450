/*
 * Groups the two Hilt modules generated for the delivery day and window view model; neither
 * declares any binding.
 */
package com.syretor.atdmobileapp.ui.cart.deliverydayandwindow;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DeliveryDayAndWindowViewModel.class
)
public final class DeliveryDayAndWindowViewModel_HiltModules {
  /**
   * Installed in the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  /**
   * Installed in the app-wide singleton component.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
