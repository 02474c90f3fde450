/*
 * Supplies a String through Dagger's Factory interface: get returns the fully qualified name of
 * MainViewModel as a fixed literal, the same on every call, with no dependencies or state.
 */
package com.syretor.atdmobileapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.syretor.atdmobileapp.MainViewModel";
  }

  public static final class InstanceHolder {
  }
}
