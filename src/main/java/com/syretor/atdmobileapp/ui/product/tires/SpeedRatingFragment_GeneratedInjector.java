/*
 * Entry point installed in FragmentComponent, making the component implement
 * injectSpeedRatingFragment for Hilt_SpeedRatingFragment to call.
 */
package com.syretor.atdmobileapp.ui.product.tires;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpeedRatingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpeedRatingFragment_GeneratedInjector {
  void injectSpeedRatingFragment(SpeedRatingFragment speedRatingFragment);
}
