/*
 * Members injector for MyOrdersFragment whose injectMembers body is empty, so calling it changes
 * no field of the fragment.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyOrdersFragment_MembersInjector implements MembersInjector<MyOrdersFragment> {
  public MyOrdersFragment_MembersInjector() {

  }

  @Override
  public void injectMembers(MyOrdersFragment instance) {
  }
}
