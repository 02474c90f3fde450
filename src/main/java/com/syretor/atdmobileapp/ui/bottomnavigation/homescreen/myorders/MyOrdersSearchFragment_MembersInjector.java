/*
 * Members injector for MyOrdersSearchFragment; the empty injectMembers body sets nothing, so any
 * instance passed in is left unchanged.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyOrdersSearchFragment_MembersInjector implements MembersInjector<MyOrdersSearchFragment> {
  public MyOrdersSearchFragment_MembersInjector() {

  }

  @Override
  public void injectMembers(MyOrdersSearchFragment instance) {
  }
}
