/*
 * Entry-point interface installed in the fragment component; Hilt_CreateMyListFragment casts its
 * component to this type and calls injectCreateMyListFragment on the fragment's first attach.
 */
package com.syretor.atdmobileapp.ui.mylists;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CreateMyListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateMyListFragment_GeneratedInjector {
  void injectCreateMyListFragment(CreateMyListFragment createMyListFragment);
}
