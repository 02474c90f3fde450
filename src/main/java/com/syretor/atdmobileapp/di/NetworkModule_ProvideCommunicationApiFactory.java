/*
 * Declares a Dagger Factory for the CommunicationApi type, annotated with Dagger's scope,
 * qualifier and metadata markers, with get() as its one method.
 */
package com.syretor.atdmobileapp.di;

import com.syretor.atdmobileapp.api.CommunicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCommunicationApiFactory implements Factory<CommunicationApi> {
  @Override
  public CommunicationApi get() {
    throw null;
  }
}
