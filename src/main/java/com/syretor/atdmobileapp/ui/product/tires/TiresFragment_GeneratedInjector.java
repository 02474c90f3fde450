/*
 * Declares an entry point installed in Hilt's FragmentComponent. A Hilt base fragment casts its
 * component to this interface and calls injectTiresFragment to inject a TiresFragment.
 */
package com.syretor.atdmobileapp.ui.product.tires;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TiresFragment.class
)
public interface TiresFragment_GeneratedInjector {
  void injectTiresFragment(TiresFragment tiresFragment);
}
