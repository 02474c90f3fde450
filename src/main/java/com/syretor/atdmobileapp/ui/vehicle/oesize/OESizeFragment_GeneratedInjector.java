/*
 * Hilt entry point installed in the fragment component; Hilt_OESizeFragment casts its generated
 * component to this type and calls the method below on its first attach.
 */
package com.syretor.atdmobileapp.ui.vehicle.oesize;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link OESizeFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
  topLevelClass = OESizeFragment.class
)
@GeneratedEntryPoint
public interface OESizeFragment_GeneratedInjector {
  void injectOESizeFragment(OESizeFragment oESizeFragment);
}
