/*
 * Entry-point interface installed in FragmentComponent. Hilt_CartFragment casts its component to
 * this type and calls injectCartFragment when it first attaches.
 */
package com.syretor.atdmobileapp.ui.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
