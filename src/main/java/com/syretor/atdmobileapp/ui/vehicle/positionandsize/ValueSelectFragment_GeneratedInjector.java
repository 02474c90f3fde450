/*
 * Hilt entry point installed in the fragment component; Hilt_ValueSelectFragment casts its
 * generated component to this interface and calls the method below once, when it first attaches.
 */
package com.syretor.atdmobileapp.ui.vehicle.positionandsize;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link ValueSelectFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
  topLevelClass = ValueSelectFragment.class
)
@GeneratedEntryPoint
public interface ValueSelectFragment_GeneratedInjector {
  void injectValueSelectFragment(ValueSelectFragment valueSelectFragment);
}
