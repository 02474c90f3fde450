/*
 * Dagger Factory whose get returns the same String on every call, the fully qualified class name
 * of TiresBrandsViewModel. The nested InstanceHolder class has no members.
 */
package com.syretor.atdmobileapp.ui.product.tires.brands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TiresBrandsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandsViewModel";
  }

  public static final class InstanceHolder {
  }
}
