/*
 * Declares a Dagger Factory for the ListApi type, annotated with Dagger's scope, qualifier and
 * metadata markers, with get() as its one method.
 */
package com.syretor.atdmobileapp.di;

import com.syretor.atdmobileapp.api.ListApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideListApiFactory implements Factory<ListApi> {
  @Override
  public ListApi get() {
    throw null;
  }
}
