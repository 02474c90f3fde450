/*
 * Implements Dagger's MembersInjector for TiresBrandFragment, but injectMembers has an empty body,
 * so the fragment gets no member injection here.
 */
package com.syretor.atdmobileapp.ui.product.tires.brands;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TiresBrandFragment_MembersInjector implements MembersInjector<TiresBrandFragment> {
  @Override
  public void injectMembers(TiresBrandFragment instance) {
  }
}
