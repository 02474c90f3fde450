/*
 * Entry point in the fragment component that Hilt_OptionFragment casts its component to in
 * onAttach to inject an OptionFragment.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OptionFragment.class
)
public interface OptionFragment_GeneratedInjector {
  void injectOptionFragment(OptionFragment optionFragment);
}
