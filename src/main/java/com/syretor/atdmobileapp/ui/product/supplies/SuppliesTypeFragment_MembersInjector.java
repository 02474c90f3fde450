/*
 * Dagger members injector for SuppliesTypeFragment whose injectMembers leaves the instance
 * unchanged, as there are no members to fill.
 */
package com.syretor.atdmobileapp.ui.product.supplies;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuppliesTypeFragment_MembersInjector implements MembersInjector<SuppliesTypeFragment> {
  @Override
  public void injectMembers(SuppliesTypeFragment instance) {
    // Nothing to inject.
  }
}
