package com.syretor.atdmobileapp.ui.vehicle.year;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no members of its own, so injection through it adds nothing to the fragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class YearFragment_MembersInjector implements MembersInjector<YearFragment> {
  @Override
  public void injectMembers(YearFragment instance) {
  }
}
