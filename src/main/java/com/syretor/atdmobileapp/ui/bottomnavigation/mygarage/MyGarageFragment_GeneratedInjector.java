/*
 * Entry-point interface installed in FragmentComponent. Hilt_MyGarageFragment casts its component
 * to this type and calls injectMyGarageFragment on first attach.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.mygarage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyGarageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyGarageFragment_GeneratedInjector {
  void injectMyGarageFragment(MyGarageFragment myGarageFragment);
}
