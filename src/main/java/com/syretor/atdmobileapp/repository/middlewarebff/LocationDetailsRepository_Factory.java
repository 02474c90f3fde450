/*
 * Declares a Dagger Factory for LocationDetailsRepository, carrying Dagger's scope and qualifier
 * metadata annotations so the graph can request instances.
 */
package com.syretor.atdmobileapp.repository.middlewarebff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationDetailsRepository_Factory implements Factory<LocationDetailsRepository> {
  @Override
  public final LocationDetailsRepository get() {
    throw null;
  }
}
