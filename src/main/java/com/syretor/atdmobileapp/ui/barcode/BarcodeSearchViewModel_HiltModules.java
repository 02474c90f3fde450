/*
 * Holds two Hilt modules tied to BarcodeSearchViewModel: BindsModule installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent, neither declaring bindings in its
 * body.
 */
package com.syretor.atdmobileapp.ui.barcode;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BarcodeSearchViewModel.class
)
public final class BarcodeSearchViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
