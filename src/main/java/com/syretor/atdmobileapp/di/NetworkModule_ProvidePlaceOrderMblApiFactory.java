/*
 * Declares a Dagger Factory for the PlaceOrderMblApi type, annotated with Dagger's scope,
 * qualifier and metadata markers, with get() as its one method.
 */
package com.syretor.atdmobileapp.di;

import com.syretor.atdmobileapp.api.PlaceOrderMblApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidePlaceOrderMblApiFactory implements Factory<PlaceOrderMblApi> {
  @Override
  public PlaceOrderMblApi get() {
    throw null;
  }
}
