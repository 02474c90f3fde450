/*
 * Declares an entry point installed in FragmentComponent. Hilt_ToolsFragment casts its component
 * to this interface and calls injectToolsFragment on its first attach.
 */
package com.syretor.atdmobileapp.ui.product.tools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ToolsFragment.class
)
public interface ToolsFragment_GeneratedInjector {
  void injectToolsFragment(ToolsFragment toolsFragment);
}
