/*
 * Dagger factory providing the quantity and delivery view model's string key.
 */
package com.syretor.atdmobileapp.ui.cart.quantityanddelivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuantityAndDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Matches the view model's fully qualified class name, so a move or rename of that class must
    // update it.
    return "com.syretor.atdmobileapp.ui.cart.quantityanddelivery.QuantityAndDeliveryViewModel";
  }

  public static final class InstanceHolder {
  }
}
