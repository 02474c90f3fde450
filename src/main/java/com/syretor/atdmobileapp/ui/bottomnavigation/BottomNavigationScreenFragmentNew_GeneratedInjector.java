/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_BottomNavigationScreenFragmentNew casts its generated component to so it can inject
 * BottomNavigationScreenFragmentNew.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomNavigationScreenFragmentNew.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomNavigationScreenFragmentNew_GeneratedInjector {
  void injectBottomNavigationScreenFragmentNew(BottomNavigationScreenFragmentNew bottomNavigationScreenFragmentNew);
}
