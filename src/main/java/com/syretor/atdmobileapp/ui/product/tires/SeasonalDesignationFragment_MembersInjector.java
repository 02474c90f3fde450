/*
 * Dagger members injector for SeasonalDesignationFragment; injectMembers leaves the instance
 * unchanged because the fragment has no members for Dagger to fill.
 */
package com.syretor.atdmobileapp.ui.product.tires;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SeasonalDesignationFragment_MembersInjector implements MembersInjector<SeasonalDesignationFragment> {
  @Override
  public void injectMembers(SeasonalDesignationFragment instance) {
    // Nothing to inject.
  }
}
