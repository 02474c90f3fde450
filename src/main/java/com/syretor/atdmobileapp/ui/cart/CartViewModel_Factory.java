/*
 * Declares a Dagger Factory<CartViewModel> with no fields or constructor dependencies, carrying
 * empty scope and qualifier metadata.
 */
package com.syretor.atdmobileapp.ui.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  @Override
  public CartViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
