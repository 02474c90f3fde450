/*
 * Dagger MembersInjector for CartFragment. injectMembers does nothing, so no field of the instance
 * is touched.
 */
package com.syretor.atdmobileapp.ui.cart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  @Override
  public void injectMembers(CartFragment instance) {
  }
}
