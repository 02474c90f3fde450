/*
 * Dagger-generated Factory class whose type parameter binds it to the quantity and delivery view
 * model.
 */
package com.syretor.atdmobileapp.ui.cart.quantityanddelivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuantityAndDeliveryViewModel_Factory implements Factory<QuantityAndDeliveryViewModel> {
  @Override
  public final QuantityAndDeliveryViewModel get() {
    throw null;
  }
}
