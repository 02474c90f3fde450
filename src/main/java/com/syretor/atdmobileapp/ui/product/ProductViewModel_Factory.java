/*
 * Implements Dagger's Factory contract for ProductViewModel, so get is the single method through
 * which an instance is requested.
 */
package com.syretor.atdmobileapp.ui.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  @Override
  public ProductViewModel get() {
    throw null;
  }
}
