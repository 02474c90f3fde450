/*
 * Declares a Dagger Factory for the DeliveriesApi type, annotated with Dagger's scope, qualifier
 * and metadata markers, with get() as its one method.
 */
package com.syretor.atdmobileapp.di;

import com.syretor.atdmobileapp.api.DeliveriesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideDeliveriesApiFactory implements Factory<DeliveriesApi> {
  @Override
  public DeliveriesApi get() {
    throw null;
  }
}
