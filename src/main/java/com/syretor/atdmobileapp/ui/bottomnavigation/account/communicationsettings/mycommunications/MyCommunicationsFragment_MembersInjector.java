/*
 * Dagger members injector for MyCommunicationsFragment. Its injectMembers leaves the given
 * instance untouched, so calling it any number of times, even with null, has no effect.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyCommunicationsFragment_MembersInjector implements MembersInjector<MyCommunicationsFragment> {
  @Override
  public void injectMembers(MyCommunicationsFragment instance) {
    // No members to inject.
  }
}
