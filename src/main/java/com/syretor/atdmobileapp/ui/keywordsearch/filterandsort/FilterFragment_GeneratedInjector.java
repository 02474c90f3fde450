/*
 * Hilt entry point in FragmentComponent with one method that injects a FilterFragment;
 * Hilt_FilterFragment casts its component to it during attach.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.filterandsort;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(
        FragmentComponent.class)
public interface FilterFragment_GeneratedInjector {
  void injectFilterFragment(FilterFragment filterFragment);
}
