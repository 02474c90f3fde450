/*
 * Dagger members injector for SuppliesFragment; injectMembers changes nothing because the fragment
 * has no members for Dagger to fill.
 */
package com.syretor.atdmobileapp.ui.product.supplies;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuppliesFragment_MembersInjector implements MembersInjector<SuppliesFragment> {
  @Override
  public void injectMembers(SuppliesFragment instance) {
    // Nothing to inject.
  }
}
