/*
 * Declares the Dagger Factory a component calls for an AuthInterceptor; it keeps no providers or
 * fields, so get draws on no injected dependencies.
 */
package com.syretor.atdmobileapp.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  @Override
  public AuthInterceptor get() {
    throw null;
  }
}
