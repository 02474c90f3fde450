/*
 * Dagger MembersInjector for BarcodeSearchFragment, the type Dagger uses to fill an existing
 * fragment instance's injected members.
 */
package com.syretor.atdmobileapp.ui.barcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BarcodeSearchFragment_MembersInjector implements MembersInjector<BarcodeSearchFragment> {
  @Override
  public void injectMembers(BarcodeSearchFragment instance) {
    throw null;
  }
}
