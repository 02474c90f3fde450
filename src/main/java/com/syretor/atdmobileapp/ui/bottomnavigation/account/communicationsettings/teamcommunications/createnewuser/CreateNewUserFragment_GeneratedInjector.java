/*
 * Hilt entry point in the fragment component that the generated base class uses to inject a
 * CreateNewUserFragment when it is first attached.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateNewUserFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CreateNewUserFragment_GeneratedInjector {
  // The base class's injected flag limits this to one call per fragment instance.
  void injectCreateNewUserFragment(CreateNewUserFragment createNewUserFragment);
}
