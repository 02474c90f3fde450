/*
 * Entry point installed in FragmentComponent that lets the fragment component inject a
 * SplashFragment.
 */
package com.syretor.atdmobileapp.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SplashFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SplashFragment_GeneratedInjector {
    /**
     * Hilt_SplashFragment calls this on its component once, during the first attach.
     */
    void injectSplashFragment(SplashFragment unsafeCastedUnusedParam0);
}
