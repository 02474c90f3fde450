/*
 * Dagger members injector for TeamCommunicationFragment. Its injectMembers leaves the given
 * instance untouched, so calling it any number of times, even with null, has no effect.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TeamCommunicationFragment_MembersInjector implements MembersInjector<TeamCommunicationFragment> {
  @Override
  public void injectMembers(TeamCommunicationFragment instance) {
    // No members to inject.
  }
}
