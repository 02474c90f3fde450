package com.syretor.atdmobileapp.ui.mylists;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that lets the list base class inject its fragment from the fragment component.
 */
@OriginatingElement(topLevelClass = MyListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyListFragment_GeneratedInjector {
  /**
   * Called once from onAttach of the base class, guarded by the injected flag.
   */
  void injectMyListFragment(MyListFragment myListFragment);
}
