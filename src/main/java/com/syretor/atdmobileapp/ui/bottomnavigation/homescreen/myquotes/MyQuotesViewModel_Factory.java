/*
 * Dagger factory type for MyQuotesViewModel; its empty scope and qualifier metadata mark the
 * binding as unscoped and unqualified.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata()
@QualifierMetadata()
@DaggerGenerated()
public final class MyQuotesViewModel_Factory implements Factory<MyQuotesViewModel> {
  @Override
  public final MyQuotesViewModel get() {
    throw null;
  }
}
