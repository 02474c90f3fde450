/*
 * Context listener that injects OCRLicencePlate once through OCRLicencePlate_GeneratedInjector as
 * soon as the activity's context becomes available.
 */
package com.syretor.atdmobileapp.ui.licenceplate;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects {@link OCRLicencePlate} once its context is available. */
class Hilt_OCRLicencePlate$1 implements androidx.activity.contextaware.OnContextAvailableListener {
    public final OCRLicencePlate licencePlateActivity;
    public Hilt_OCRLicencePlate$1(OCRLicencePlate licencePlateActivity) {
      this.licencePlateActivity = licencePlateActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
      // The flag is set before injecting, so a repeated context callback, or one arriving after
      // injection elsewhere, does nothing.
      if (!licencePlateActivity.injected) {
        licencePlateActivity.injected = true;
        ((OCRLicencePlate_GeneratedInjector) licencePlateActivity.generatedComponent())
            .injectOCRLicencePlate(licencePlateActivity);
      }
    }
  }
