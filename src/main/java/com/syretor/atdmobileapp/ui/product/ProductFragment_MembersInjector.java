/*
 * Dagger members injector for ProductFragment; injectMembers leaves the instance unchanged.
 */
package com.syretor.atdmobileapp.ui.product;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
  @Override
  public void injectMembers(ProductFragment instance) {
  }
}
