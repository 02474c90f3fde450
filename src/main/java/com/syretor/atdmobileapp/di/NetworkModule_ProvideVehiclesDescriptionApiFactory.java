/*
 * Declares a Dagger Factory for the VehicleVisualizerApi type, annotated with Dagger's scope,
 * qualifier and metadata markers, with get() as its one method.
 */
package com.syretor.atdmobileapp.di;

import com.syretor.atdmobileapp.api.VehicleVisualizerApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideVehiclesDescriptionApiFactory implements Factory<VehicleVisualizerApi> {
  @Override
  public VehicleVisualizerApi get() {
    throw null;
  }
}
