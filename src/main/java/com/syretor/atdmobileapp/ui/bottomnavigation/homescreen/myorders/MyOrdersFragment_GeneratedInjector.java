/*
 * Entry point that lets the fragment component inject MyOrdersFragment; Hilt_MyOrdersFragment
 * casts its component to this interface on first attach.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MyOrdersFragment.class)
public interface MyOrdersFragment_GeneratedInjector {
  void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment);
}
