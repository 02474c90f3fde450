/*
 * Supplies ConfigLocationEntity objects to Dagger through the Factory interface; get() runs the
 * no-argument constructor on every call, so no two callers share an entity.
 */
package com.syretor.atdmobileapp.di;

import com.syretor.atdmobileapp.roomdatabase.configlocations.ConfigLocationEntity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbModule_ProvideConfigLocatioEntityFactory implements Factory<ConfigLocationEntity> {
  @Override
  public ConfigLocationEntity get() {
    return new ConfigLocationEntity();
  }

  public static final class InstanceHolder {}
}
