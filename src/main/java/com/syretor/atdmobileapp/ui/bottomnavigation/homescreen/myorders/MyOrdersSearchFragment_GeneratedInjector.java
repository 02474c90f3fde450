/*
 * Entry point on the fragment component for injecting MyOrdersSearchFragment;
 * Hilt_MyOrdersSearchFragment casts its component to this type and calls injectFragment when first
 * attached.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MyOrdersSearchFragment.class)
public interface MyOrdersSearchFragment_GeneratedInjector {
  void injectMyOrdersSearchFragment(MyOrdersSearchFragment myOrdersSearchFragment);
}
