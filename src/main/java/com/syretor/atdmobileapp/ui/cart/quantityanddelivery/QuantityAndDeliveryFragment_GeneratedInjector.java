/*
 * Hilt entry point in the fragment component; the quantity and delivery fragment's Hilt base casts
 * its component to this type to inject it.
 */
package com.syretor.atdmobileapp.ui.cart.quantityanddelivery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = QuantityAndDeliveryFragment.class
)
public interface QuantityAndDeliveryFragment_GeneratedInjector {
  /**
   * Reached from the Hilt base only behind its injected flag.
   */
  void injectQuantityAndDeliveryFragment(QuantityAndDeliveryFragment quantityAndDeliveryFragment);
}
