/*
 * Gives AccountViewModel a string key, and the nested InstanceHolder class holds nothing.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // This is AccountViewModel's package plus class name, so it must be kept in step with any move
    // or rename of that class.
    return "com.syretor.atdmobileapp.ui.bottomnavigation.account.AccountViewModel";
  }

  public static final class InstanceHolder {
  }
}
