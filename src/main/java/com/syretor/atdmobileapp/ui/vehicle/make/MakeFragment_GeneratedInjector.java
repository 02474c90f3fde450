/*
 * Entry point installed in FragmentComponent that lets the fragment component inject a
 * MakeFragment.
 */
package com.syretor.atdmobileapp.ui.vehicle.make;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MakeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MakeFragment_GeneratedInjector {
    /**
     * Hilt_MakeFragment calls this on its component during the first attach only.
     */
    void injectMakeFragment(MakeFragment unsafeCastedUnusedParam0);
}
