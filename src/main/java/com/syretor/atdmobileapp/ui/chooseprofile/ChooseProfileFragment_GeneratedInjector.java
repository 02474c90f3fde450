/*
 * Hilt entry point installed in FragmentComponent whose single method injects a
 * ChooseProfileFragment; Hilt_ChooseProfileFragment casts its component to this type on attach.
 */
package com.syretor.atdmobileapp.ui.chooseprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(
        FragmentComponent.class)
public interface ChooseProfileFragment_GeneratedInjector {
  void injectChooseProfileFragment(ChooseProfileFragment chooseProfileFragment);
}
