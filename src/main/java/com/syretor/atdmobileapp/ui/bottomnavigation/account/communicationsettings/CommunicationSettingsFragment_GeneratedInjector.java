/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method the base
 * class calls on the component to inject a CommunicationSettingsFragment during its first attach.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunicationSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunicationSettingsFragment_GeneratedInjector {
  void injectCommunicationSettingsFragment(CommunicationSettingsFragment communicationSettingsFragment);
}
