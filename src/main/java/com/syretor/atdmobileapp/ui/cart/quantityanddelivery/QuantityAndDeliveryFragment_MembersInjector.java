/*
 * Dagger members injector for the quantity and delivery fragment, whose injectMembers leaves the
 * given instance unchanged.
 */
package com.syretor.atdmobileapp.ui.cart.quantityanddelivery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QuantityAndDeliveryFragment_MembersInjector implements MembersInjector<QuantityAndDeliveryFragment> {
  @Override
  public void injectMembers(QuantityAndDeliveryFragment instance) {
  }
}
