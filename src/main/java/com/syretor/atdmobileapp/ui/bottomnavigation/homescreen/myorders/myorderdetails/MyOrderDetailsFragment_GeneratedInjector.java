/*
 * Hilt entry point, installed in FragmentComponent, through which the base class injects
 * MyOrderDetailsFragment.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyOrderDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyOrderDetailsFragment_GeneratedInjector {
  /**
   * Called once from Hilt_MyOrderDetailsFragment.onAttach after casting generatedComponent() to
   * this interface.
   */
  void injectMyOrderDetailsFragment(MyOrderDetailsFragment myOrderDetailsFragment);
}
