package com.syretor.atdmobileapp.ui.mylists;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the details base class cast the fragment component and inject this fragment on first
 * attach.
 */
@OriginatingElement(topLevelClass = MyListDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyListDetailsFragment_GeneratedInjector {
  /**
   * Invoked only while the base class's injected flag is still false.
   */
  void injectMyListDetailsFragment(MyListDetailsFragment myListDetailsFragment);
}
