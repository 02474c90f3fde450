/*
 * Member injector for TrimFragment whose injectMembers body is empty, so injecting a TrimFragment
 * through it sets nothing.
 */
package com.syretor.atdmobileapp.ui.vehicle.trim;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TrimFragment_MembersInjector implements MembersInjector<TrimFragment> {
  @Override
  public void injectMembers(TrimFragment instance) {
  }
}
