/*
 * Factory<String> whose get returns MyGarageViewModel's fully qualified name, the same text
 * MyGarageViewModel.class.getName() yields. InstanceHolder is an empty nested class.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.mygarage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyGarageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.syretor.atdmobileapp.ui.bottomnavigation.mygarage.MyGarageViewModel";
  }

  public static final class InstanceHolder {
  }
}
