/*
 * Dagger Factory that supplies, as a String, the fully qualified class name of
 * LocationDetailsViewModel, as a key from KeyModule.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // The string must equal the view model's fully qualified class name, so moving or renaming
    // that class requires changing it here too.
    return "com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen.LocationDetailsViewModel";
  }

  public static final class InstanceHolder {
  }
}
