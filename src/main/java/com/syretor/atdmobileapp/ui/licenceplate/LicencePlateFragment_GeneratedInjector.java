/*
 * Entry point installed in FragmentComponent. Hilt_LicencePlateFragment casts its component to
 * this interface and calls injectLicencePlateFragment on the first attach.
 */
package com.syretor.atdmobileapp.ui.licenceplate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LicencePlateFragment.class
)
public interface LicencePlateFragment_GeneratedInjector {
  void injectLicencePlateFragment(LicencePlateFragment licencePlateFragment);
}
