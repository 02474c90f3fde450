/*
 * Entry point installed in FragmentComponent, so the fragment component implements
 * injectSeasonalDesignationFragment, which Hilt_SeasonalDesignationFragment calls after casting
 * its component.
 */
package com.syretor.atdmobileapp.ui.product.tires;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeasonalDesignationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SeasonalDesignationFragment_GeneratedInjector {
  void injectSeasonalDesignationFragment(SeasonalDesignationFragment seasonalDesignationFragment);
}
