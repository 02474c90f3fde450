/*
 * Dagger members injector for StreamLinedSearchFragment whose injectMembers leaves the given
 * instance untouched.
 */
package com.syretor.atdmobileapp.ui.onboarding.pages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StreamLinedSearchFragment_MembersInjector implements MembersInjector<StreamLinedSearchFragment> {
  @Override
  public void injectMembers(StreamLinedSearchFragment instance) {
  }
}
