/*
 * Dagger Factory class for LocationDetailsViewModel, marked with Dagger's scope, qualifier and
 * generated-type annotations, none of which carries a value.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationDetailsViewModel_Factory implements Factory<LocationDetailsViewModel> {
  @Override
  public final LocationDetailsViewModel get() {
    throw null;
  }
}
