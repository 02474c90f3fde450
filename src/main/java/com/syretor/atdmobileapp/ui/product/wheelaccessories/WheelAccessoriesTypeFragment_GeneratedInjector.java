/*
 * Entry point installed in the fragment component; Hilt_WheelAccessoriesTypeFragment casts the
 * component to it and calls injectWheelAccessoriesTypeFragment once, when first attached.
 */
package com.syretor.atdmobileapp.ui.product.wheelaccessories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WheelAccessoriesTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WheelAccessoriesTypeFragment_GeneratedInjector {
  void injectWheelAccessoriesTypeFragment(WheelAccessoriesTypeFragment wheelAccessoriesTypeFragment);
}
