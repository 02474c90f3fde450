/*
 * Hilt entry point in the fragment component; Hilt_PositionFragment casts its generated component
 * to this interface and calls the method below once, on its first attach.
 */
package com.syretor.atdmobileapp.ui.vehicle.positionandsize;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link PositionFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
  topLevelClass = PositionFragment.class
)
@GeneratedEntryPoint
public interface PositionFragment_GeneratedInjector {
  void injectPositionFragment(PositionFragment positionFragment);
}
