/*
 * Factory of String whose get returns the fully qualified class name of MyListViewModel, the same
 * text on every call; the nested InstanceHolder class declares no members.
 */
package com.syretor.atdmobileapp.ui.mylists;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.syretor.atdmobileapp.ui.mylists.MyListViewModel";
  }

  public static final class InstanceHolder {
  }
}
