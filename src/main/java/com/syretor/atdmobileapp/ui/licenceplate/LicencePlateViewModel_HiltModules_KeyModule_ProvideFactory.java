/*
 * Factory<String> whose get returns the same constant on every call: the fully qualified class
 * name of LicencePlateViewModel, used as that view model's key. InstanceHolder is an empty nested
 * class.
 */
package com.syretor.atdmobileapp.ui.licenceplate;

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
public final class LicencePlateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.syretor.atdmobileapp.ui.licenceplate.LicencePlateViewModel";
  }

  public static final class InstanceHolder {
  }
}
