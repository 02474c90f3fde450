/*
 * Entry point installed in the fragment component; Hilt_WheelsFragment casts the component to it
 * and calls injectWheelsFragment once, on first attach.
 */
package com.syretor.atdmobileapp.ui.product.wheels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WheelsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WheelsFragment_GeneratedInjector {
  void injectWheelsFragment(WheelsFragment wheelsFragment);
}
