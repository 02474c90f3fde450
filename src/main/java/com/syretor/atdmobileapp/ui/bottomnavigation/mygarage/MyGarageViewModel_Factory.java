/*
 * Declares a Dagger Factory<MyGarageViewModel> that has no fields and no constructor dependencies,
 * marked with empty scope and qualifier metadata.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.mygarage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyGarageViewModel_Factory implements Factory<MyGarageViewModel> {
  @Override
  public MyGarageViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
