/*
 * Dagger factory type for ConfigLocationViewModel, marked as generated; its empty scope and
 * qualifier metadata describe an unscoped, unqualified binding.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigLocationViewModel_Factory implements Factory<ConfigLocationViewModel> {
  @Override
  public final ConfigLocationViewModel get() {
    throw null;
  }
}
