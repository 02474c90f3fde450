/*
 * Member injector for BarcodeFragment with an empty injectMembers, so it sets no fields on the
 * instance.
 */
package com.syretor.atdmobileapp.ui.vin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BarcodeFragment_MembersInjector implements MembersInjector<BarcodeFragment> {
  @Override
  public void injectMembers(BarcodeFragment instance) {
  }
}
