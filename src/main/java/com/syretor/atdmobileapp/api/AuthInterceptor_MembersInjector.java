/*
 * Injects a SharedPrefManager into an AuthInterceptor that already exists. injectMembers asks the
 * held provider for a value on each call and passes it to the static injectSharedPrefManager,
 * which can also be called directly with a value obtained some other way.
 */
package com.syretor.atdmobileapp.api;

import com.syretor.atdmobileapp.utils.SharedPrefManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AuthInterceptor_MembersInjector implements MembersInjector<AuthInterceptor> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public AuthInterceptor_MembersInjector(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public void injectMembers(AuthInterceptor instance) {
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
  }

  public static void injectSharedPrefManager(AuthInterceptor instance, SharedPrefManager sharedPrefManager) {
    // A plain field write, so the field must be visible from this package.
    instance.sharedPrefManager = sharedPrefManager;
  }
}
