/*
 * Hilt entry point, installed in the fragment component, that the generated fragment base class
 * uses to inject an AddExistingUserFragment on first attach.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddExistingUserFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AddExistingUserFragment_GeneratedInjector {
  // Called at most once per fragment instance, because the injected flag guards it.
  void injectAddExistingUserFragment(AddExistingUserFragment addExistingUserFragment);
}
