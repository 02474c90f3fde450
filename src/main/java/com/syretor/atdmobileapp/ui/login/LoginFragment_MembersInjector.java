/*
 * Dagger MembersInjector for LoginFragment. Its injectMembers has an empty body, so the fragment
 * passed in is left unchanged. The class is marked with Dagger metadata.
 */
package com.syretor.atdmobileapp.ui.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  @Override
  public void injectMembers(LoginFragment instance) {
  }
}
