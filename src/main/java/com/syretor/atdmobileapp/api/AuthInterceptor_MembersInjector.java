package com.syretor.atdmobileapp.api;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for AuthInterceptor.
 */
@DaggerGenerated
@QualifierMetadata
public final class AuthInterceptor_MembersInjector implements MembersInjector<AuthInterceptor> {
}
