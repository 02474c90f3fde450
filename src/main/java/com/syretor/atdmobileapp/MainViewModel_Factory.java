/*
 * Declares Dagger's Factory type for MainViewModel, whose get method Dagger calls each time that
 * binding is requested, with the unchecked and rawtypes warnings suppressed.
 */
package com.syretor.atdmobileapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  @Override
  public final MainViewModel get() {
    throw null;
  }
}
