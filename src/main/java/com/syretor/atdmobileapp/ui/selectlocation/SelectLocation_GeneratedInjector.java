/*
 * Entry point in the fragment component. Hilt_SelectLocation casts its component to this interface
 * and calls injectSelectLocation once, on first attach.
 */
package com.syretor.atdmobileapp.ui.selectlocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SelectLocation.class)
@GeneratedEntryPoint
public interface SelectLocation_GeneratedInjector {
    void injectSelectLocation(SelectLocation selectLocation);
}
