/*
 * Declares a Dagger Factory for an Android Context, annotated with Dagger's scope, qualifier and
 * metadata markers, with get() as its one method.
 */
package com.syretor.atdmobileapp.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApplicationContextFactory implements Factory<Context> {
  @Override
  public Context get() {
    throw null;
  }
}
