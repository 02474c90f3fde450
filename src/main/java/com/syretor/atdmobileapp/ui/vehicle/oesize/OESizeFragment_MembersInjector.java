/*
 * Dagger members injector for OESizeFragment whose injectMembers body is empty, so it changes
 * nothing on the instance.
 */
package com.syretor.atdmobileapp.ui.vehicle.oesize;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OESizeFragment_MembersInjector implements MembersInjector<OESizeFragment> {
  @Override
  public void injectMembers(OESizeFragment instance) {
  }
}
