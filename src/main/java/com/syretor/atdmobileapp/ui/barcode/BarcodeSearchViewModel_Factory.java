/*
 * Declares a Dagger Factory for BarcodeSearchViewModel, carrying scope and qualifier metadata so
 * Hilt can request ViewModel instances.
 */
package com.syretor.atdmobileapp.ui.barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeSearchViewModel_Factory implements Factory<BarcodeSearchViewModel> {
  @Override
  public final BarcodeSearchViewModel get() {
    throw null;
  }
}
