/*
 * Declares a Dagger Factory for the LocationDetailsApi type, annotated with Dagger's scope,
 * qualifier and metadata markers, with get() as its one method.
 */
package com.syretor.atdmobileapp.di;

import com.syretor.atdmobileapp.api.LocationDetailsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideLocationDetailsBffApiFactory implements Factory<LocationDetailsApi> {
  @Override
  public LocationDetailsApi get() {
    throw null;
  }
}
