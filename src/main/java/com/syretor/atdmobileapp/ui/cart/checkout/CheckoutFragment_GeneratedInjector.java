/*
 * Entry-point interface installed in FragmentComponent. Hilt_CheckoutFragment casts its component
 * to this type and calls injectCheckoutFragment on first attach.
 */
package com.syretor.atdmobileapp.ui.cart.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
