/*
 * Entry point installed in FragmentComponent, so the component implements injectTireTypesFragment
 * and Hilt_TireTypesFragment can cast to it.
 */
package com.syretor.atdmobileapp.ui.product.tires;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TireTypesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TireTypesFragment_GeneratedInjector {
  void injectTireTypesFragment(TireTypesFragment tireTypesFragment);
}
