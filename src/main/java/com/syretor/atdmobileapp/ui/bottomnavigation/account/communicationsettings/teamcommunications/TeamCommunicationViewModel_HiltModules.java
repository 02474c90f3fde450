/*
 * Holds the two Hilt modules tied to TeamCommunicationViewModel: an empty binds module installed
 * in the activity-retained component and an empty key module installed in the singleton component.
 * Neither declares any bindings here.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TeamCommunicationViewModel.class
)
public final class TeamCommunicationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
