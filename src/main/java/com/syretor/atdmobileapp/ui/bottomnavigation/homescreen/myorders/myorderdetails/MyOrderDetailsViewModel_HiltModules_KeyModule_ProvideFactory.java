/*
 * Factory supplying the string key for MyOrderDetailsViewModel; QualifierMetadata marks the value
 * as qualified by ViewModelKey, so it can be matched against other keys of that kind.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.ViewModelKey"
})
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("rawtypes")
  public String get() {
    // A literal spelling of the view model's fully qualified class name; moving or renaming that
    // class leaves this string pointing at the old name.
    return "com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails.MyOrderDetailsViewModel";
  }

  public static final class InstanceHolder {
  }
}
