/*
 * Factory that always returns MyQuotesViewModel's fully qualified class name as a String. Moving
 * or renaming that class requires changing this literal to match; InstanceHolder is empty.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyQuotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.MyQuotesViewModel";
  }

  public static final class InstanceHolder {
  }
}
