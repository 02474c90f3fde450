/*
 * Declares a Dagger Factory<CheckoutViewModel> holding no fields and no constructor dependencies,
 * with empty scope and qualifier metadata.
 */
package com.syretor.atdmobileapp.ui.cart.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  @Override
  public CheckoutViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
