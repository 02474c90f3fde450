/*
 * Declares a Dagger Factory for the ConfigLocationsDAO type, annotated with Dagger's scope,
 * qualifier and metadata markers, with get() as its one method.
 */
package com.syretor.atdmobileapp.di;

import com.syretor.atdmobileapp.roomdatabase.configlocations.ConfigLocationsDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbModule_ProvideConfigLocationDaoFactory implements Factory<ConfigLocationsDAO> {
  @Override
  public ConfigLocationsDAO get() {
    throw null;
  }
}
