/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method the base
 * class calls on the component to inject a TeamCommunicationFragment during its first attach.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamCommunicationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamCommunicationFragment_GeneratedInjector {
  void injectTeamCommunicationFragment(TeamCommunicationFragment teamCommunicationFragment);
}
