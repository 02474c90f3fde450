/*
 * Entry point installed in FragmentComponent. Hilt_StatesFragment casts its component to this
 * interface and calls injectStatesFragment once, on the first attach.
 */
package com.syretor.atdmobileapp.ui.licenceplate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StatesFragment.class
)
public interface StatesFragment_GeneratedInjector {
  void injectStatesFragment(StatesFragment statesFragment);
}
