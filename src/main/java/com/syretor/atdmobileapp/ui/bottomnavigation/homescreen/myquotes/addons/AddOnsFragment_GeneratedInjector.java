/*
 * Entry point installed in FragmentComponent. Hilt_AddOnsFragment casts its component to this type
 * on first attach and calls the method once.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddOnsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddOnsFragment_GeneratedInjector {
  void injectAddOnsFragment(AddOnsFragment addOnsFragment);
}
