/*
 * Entry point installed in Hilt's fragment component. Hilt_TrimFragment casts its component to
 * this interface so it can call injectTrimFragment once on attach.
 */
package com.syretor.atdmobileapp.ui.vehicle.trim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TrimFragment.class)
@GeneratedEntryPoint
public interface TrimFragment_GeneratedInjector {
  void injectTrimFragment(TrimFragment trimFragment);
}
