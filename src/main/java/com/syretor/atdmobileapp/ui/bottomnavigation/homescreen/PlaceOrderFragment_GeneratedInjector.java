/*
 * Hilt entry point with one inject method; Hilt_PlaceOrderFragment casts its component to this
 * interface and calls inject on first attach.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PlaceOrderFragment.class)
public interface PlaceOrderFragment_GeneratedInjector {
    void injectPlaceOrderFragment(PlaceOrderFragment placeOrderFragment);
}
