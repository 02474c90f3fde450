/*
 * Member injector for VINFragment whose injectMembers is empty, so it gives the instance no field
 * values.
 */
package com.syretor.atdmobileapp.ui.vin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VINFragment_MembersInjector implements MembersInjector<VINFragment> {
  @Override
  public void injectMembers(VINFragment instance) {
  }
}
