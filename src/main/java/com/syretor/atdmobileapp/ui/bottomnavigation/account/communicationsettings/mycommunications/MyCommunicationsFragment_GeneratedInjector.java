/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method the base
 * class calls on the component to inject a MyCommunicationsFragment during its first attach.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCommunicationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyCommunicationsFragment_GeneratedInjector {
  void injectMyCommunicationsFragment(MyCommunicationsFragment myCommunicationsFragment);
}
