/*
 * Entry point installed in Hilt's fragment component. Hilt_ViewVisualizeFragment casts its
 * component to this type so it can inject a ViewVisualizeFragment on attach.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ViewVisualizeFragment.class)
@GeneratedEntryPoint
public interface ViewVisualizeFragment_GeneratedInjector {
  void injectViewVisualizeFragment(ViewVisualizeFragment viewVisualizeFragment);
}
