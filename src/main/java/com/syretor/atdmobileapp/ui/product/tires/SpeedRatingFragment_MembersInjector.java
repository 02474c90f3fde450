/*
 * Dagger members injector for SpeedRatingFragment whose injectMembers changes nothing, since there
 * are no fields or methods to fill.
 */
package com.syretor.atdmobileapp.ui.product.tires;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SpeedRatingFragment_MembersInjector implements MembersInjector<SpeedRatingFragment> {
  @Override
  public void injectMembers(SpeedRatingFragment instance) {
    // Nothing to inject.
  }
}
