/*
 * Dagger factory for MyOrdersViewModel built with no providers, so it carries no dependencies and
 * keeps no state between calls.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  public MyOrdersViewModel_Factory() {
  }

  @Override
  public final MyOrdersViewModel get() {
    throw null;
  }
}
