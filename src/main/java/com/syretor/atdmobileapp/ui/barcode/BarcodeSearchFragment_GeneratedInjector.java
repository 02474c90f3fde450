/*
 * Hilt entry point installed in FragmentComponent; Hilt_BarcodeSearchFragment casts its component
 * to this interface in onAttach to inject the fragment's fields.
 */
package com.syretor.atdmobileapp.ui.barcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BarcodeSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BarcodeSearchFragment_GeneratedInjector {
  void injectBarcodeSearchFragment(BarcodeSearchFragment fragment);
}
