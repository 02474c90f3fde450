/*
 * Supplies the String key that identifies BarcodeSearchViewModel, returned as a constant whenever
 * the factory is asked.
 */
package com.syretor.atdmobileapp.ui.barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This provides the key for this ViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // The key is the ViewModel's fully qualified class name, so it equals
    // BarcodeSearchViewModel.class.getName().
    return "com.syretor.atdmobileapp.ui.barcode.BarcodeSearchViewModel";
  }

  public static final class InstanceHolder {
  }
}
