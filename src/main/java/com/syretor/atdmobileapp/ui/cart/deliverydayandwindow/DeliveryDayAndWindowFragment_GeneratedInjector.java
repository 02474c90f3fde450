/*
 * Hilt entry point in the fragment component; the fragment's Hilt base casts its component to this
 * type to inject the fragment.
 */
package com.syretor.atdmobileapp.ui.cart.deliverydayandwindow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DeliveryDayAndWindowFragment.class
)
public interface DeliveryDayAndWindowFragment_GeneratedInjector {
  /**
   * The Hilt base calls this only behind its injected flag.
   */
  void injectDeliveryDayAndWindowFragment(DeliveryDayAndWindowFragment deliveryDayAndWindowFragment);
}
