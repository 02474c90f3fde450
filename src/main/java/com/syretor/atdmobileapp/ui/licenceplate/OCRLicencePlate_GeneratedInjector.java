/*
 * Entry point installed in ActivityComponent. Hilt_OCRLicencePlate$1 casts the activity's
 * component to this interface and calls injectOCRLicencePlate once the context is available.
 */
package com.syretor.atdmobileapp.ui.licenceplate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OCRLicencePlate.class
)
public interface OCRLicencePlate_GeneratedInjector {
  void injectOCRLicencePlate(OCRLicencePlate ocrLicencePlate);
}
