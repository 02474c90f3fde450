/*
 * Entry point installed in FragmentComponent. Hilt_AddOnsFragmentNew casts its component to this
 * type on first attach and calls the method once.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddOnsFragmentNew.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddOnsFragmentNew_GeneratedInjector {
  void injectAddOnsFragmentNew(AddOnsFragmentNew addOnsFragmentNew);
}
