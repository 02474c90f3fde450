/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects an
 * EditExistingUserFragment; Hilt_EditExistingUserFragment casts its component to this interface
 * during onAttach.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.editexistinguser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditExistingUserFragment.class
)
public interface EditExistingUserFragment_GeneratedInjector {
  void injectEditExistingUserFragment(
      EditExistingUserFragment editExistingUserFragment);
}
