/*
 * Dagger Factory of String whose get returns ProductViewModel's fully qualified class name on
 * every call.
 */
package com.syretor.atdmobileapp.ui.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // This literal must match ProductViewModel's package and class name; moving or renaming the
    // class leaves it stale.
    return "com.syretor.atdmobileapp.ui.product.ProductViewModel";
  }

  public static final class InstanceHolder {
  }
}
