/*
 * Entry point installed in the fragment component; Hilt_PreferencesFragment casts its component to
 * this interface in onAttach to inject a PreferencesFragment.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PreferencesFragment.class
)
public interface PreferencesFragment_GeneratedInjector {
  void injectPreferencesFragment(PreferencesFragment preferencesFragment);
}
