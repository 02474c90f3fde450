/*
 * Dagger MembersInjector for CheckoutFragment. Its injectMembers body is empty, so the instance is
 * left unchanged.
 */
package com.syretor.atdmobileapp.ui.cart.checkout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  @Override
  public void injectMembers(CheckoutFragment instance) {
  }
}
