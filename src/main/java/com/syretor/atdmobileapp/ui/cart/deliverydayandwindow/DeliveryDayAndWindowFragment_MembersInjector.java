/*
 * Dagger members injector for the delivery day and window fragment, whose injectMembers sets
 * nothing on the given instance.
 */
package com.syretor.atdmobileapp.ui.cart.deliverydayandwindow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeliveryDayAndWindowFragment_MembersInjector implements MembersInjector<DeliveryDayAndWindowFragment> {
  @Override
  public void injectMembers(DeliveryDayAndWindowFragment instance) {
  }
}
