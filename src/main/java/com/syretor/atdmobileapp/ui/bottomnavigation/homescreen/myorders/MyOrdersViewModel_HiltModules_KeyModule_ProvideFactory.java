/*
 * String factory whose get returns the same constant on every call: the fully qualified name of
 * MyOrdersViewModel. It needs no inputs, and InstanceHolder is an empty nested class.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.MyOrdersViewModel";
  }

  public static final class InstanceHolder {
  }
}
