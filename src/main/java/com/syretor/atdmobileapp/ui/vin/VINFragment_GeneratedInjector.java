/*
 * Entry point installed in Hilt's fragment component. Hilt_VINFragment casts its component to this
 * interface to inject a VINFragment once on attach.
 */
package com.syretor.atdmobileapp.ui.vin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VINFragment.class)
@GeneratedEntryPoint
public interface VINFragment_GeneratedInjector {
  void injectVINFragment(VINFragment vINFragment);
}
