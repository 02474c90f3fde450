/*
 * Declares a Dagger Factory typed for TiresBrandsViewModel. It carries scope and qualifier
 * metadata annotations that name no scope or qualifier.
 */
package com.syretor.atdmobileapp.ui.product.tires.brands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TiresBrandsViewModel_Factory implements Factory<TiresBrandsViewModel> {
  @Override
  public final TiresBrandsViewModel get() {
    throw null;
  }
}
