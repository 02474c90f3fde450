/*
 * Declares a Dagger Factory for the LocationApi type, annotated with Dagger's scope, qualifier and
 * metadata markers, with get() as its one method.
 */
package com.syretor.atdmobileapp.di;

import com.syretor.atdmobileapp.api.LocationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideLocationApiFactory implements Factory<LocationApi> {
  @Override
  public LocationApi get() {
    throw null;
  }
}
