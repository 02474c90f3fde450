/*
 * Dagger factory type for AccountViewModel, marked as generated; the empty scope and qualifier
 * metadata mean no scope or qualifier.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  @Override
  public final AccountViewModel get() {
    throw null;
  }
}
