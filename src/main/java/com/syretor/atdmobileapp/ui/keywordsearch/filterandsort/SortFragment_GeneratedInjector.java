package com.syretor.atdmobileapp.ui.keywordsearch.filterandsort;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for SortFragment in the fragment component; the base class casts to it.
 */
@OriginatingElement(
    topLevelClass = SortFragment.class
)
@GeneratedEntryPoint
@InstallIn(
        FragmentComponent.class)
public interface SortFragment_GeneratedInjector {
  /**
   * Invoked once per instance, behind the injected flag.
   */
  void injectSortFragment(SortFragment sortFragment);
}
