/*
 * Dagger members injector for TireRepairFragment; injectMembers does nothing because there are no
 * fields or methods for Dagger to fill.
 */
package com.syretor.atdmobileapp.ui.product.tirerepair;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TireRepairFragment_MembersInjector implements MembersInjector<TireRepairFragment> {
  @Override
  public void injectMembers(TireRepairFragment instance) {
    // Nothing to inject.
  }
}
