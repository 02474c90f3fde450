/*
 * Entry point installed in Hilt's activity component. Hilt_BarcodeFragment casts its component to
 * this interface so it can inject a BarcodeFragment.
 */
package com.syretor.atdmobileapp.ui.vin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BarcodeFragment.class)
@GeneratedEntryPoint
public interface BarcodeFragment_GeneratedInjector {
  void injectBarcodeFragment(BarcodeFragment barcodeFragment);
}
