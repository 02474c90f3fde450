/*
 * Entry point installed in FragmentComponent so the component implements injectTireRepairFragment,
 * which Hilt_TireRepairFragment calls after casting.
 */
package com.syretor.atdmobileapp.ui.product.tirerepair;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TireRepairFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TireRepairFragment_GeneratedInjector {
  void injectTireRepairFragment(TireRepairFragment tireRepairFragment);
}
