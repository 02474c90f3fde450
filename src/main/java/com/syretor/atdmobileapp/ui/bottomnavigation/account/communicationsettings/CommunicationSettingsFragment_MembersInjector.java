/*
 * Dagger members injector for CommunicationSettingsFragment. Its injectMembers leaves the given
 * instance untouched, so calling it any number of times, even with null, has no effect.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CommunicationSettingsFragment_MembersInjector implements MembersInjector<CommunicationSettingsFragment> {
  @Override
  public void injectMembers(CommunicationSettingsFragment instance) {
    // No members to inject.
  }
}
