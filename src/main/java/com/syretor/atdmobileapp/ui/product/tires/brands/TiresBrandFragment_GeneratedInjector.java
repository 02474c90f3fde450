/*
 * Declares an entry point installed in FragmentComponent. Hilt_TiresBrandFragment casts its
 * component to this interface and calls injectTiresBrandFragment once, on its first attach.
 */
package com.syretor.atdmobileapp.ui.product.tires.brands;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TiresBrandFragment.class
)
public interface TiresBrandFragment_GeneratedInjector {
  void injectTiresBrandFragment(TiresBrandFragment tiresBrandFragment);
}
