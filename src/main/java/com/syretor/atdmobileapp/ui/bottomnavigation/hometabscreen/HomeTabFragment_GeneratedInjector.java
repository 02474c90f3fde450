/*
 * Hilt entry point in the FragmentComponent; Hilt_HomeTabFragment casts its component to this
 * interface and calls the method on its first attach.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HomeTabFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HomeTabFragment_GeneratedInjector {
    void injectHomeTabFragment(HomeTabFragment homeTabFragment);
}
