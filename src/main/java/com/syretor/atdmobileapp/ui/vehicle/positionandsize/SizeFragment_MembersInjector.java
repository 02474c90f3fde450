/*
 * Dagger members injector for SizeFragment with an empty injectMembers, so calling it does nothing
 * to the instance.
 */
package com.syretor.atdmobileapp.ui.vehicle.positionandsize;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SizeFragment_MembersInjector implements MembersInjector<SizeFragment> {
  @Override
  public void injectMembers(SizeFragment instance) {
  }
}
