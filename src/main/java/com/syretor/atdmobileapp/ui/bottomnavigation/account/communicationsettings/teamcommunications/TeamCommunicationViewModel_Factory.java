/*
 * Dagger Factory type for TeamCommunicationViewModel, carrying empty scope and qualifier metadata;
 * its get method returns no instance.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamCommunicationViewModel_Factory implements Factory<TeamCommunicationViewModel> {
  @Override
  public final TeamCommunicationViewModel get() {
    throw null;
  }
}
