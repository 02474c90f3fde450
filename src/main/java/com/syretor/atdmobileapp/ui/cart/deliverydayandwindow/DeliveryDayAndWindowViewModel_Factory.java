/*
 * Dagger-generated Factory class whose type parameter ties it to the delivery day and window view
 * model.
 */
package com.syretor.atdmobileapp.ui.cart.deliverydayandwindow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryDayAndWindowViewModel_Factory implements Factory<DeliveryDayAndWindowViewModel> {
  @Override
  public final DeliveryDayAndWindowViewModel get() {
    throw null;
  }
}
