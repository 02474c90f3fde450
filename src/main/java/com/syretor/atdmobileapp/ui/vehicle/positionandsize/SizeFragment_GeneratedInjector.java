/*
 * Hilt entry point in the fragment component; Hilt_SizeFragment casts its generated component to
 * this type and calls the method below on first attach only.
 */
package com.syretor.atdmobileapp.ui.vehicle.positionandsize;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link SizeFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
  topLevelClass = SizeFragment.class
)
@GeneratedEntryPoint
public interface SizeFragment_GeneratedInjector {
  void injectSizeFragment(SizeFragment sizeFragment);
}
