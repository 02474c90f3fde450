package com.syretor.atdmobileapp.ui.vehicle.model;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link ModelFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
  topLevelClass = ModelFragment.class
)
@GeneratedEntryPoint
public interface ModelFragment_GeneratedInjector {
  /**
   * Called once per instance from the attach path in the generated base class.
   */
  void injectModelFragment(ModelFragment modelFragment);
}
