/*
 * Entry point installed in FragmentComponent that Hilt_TubesAndFlapsFragment casts its component
 * to.
 */
package com.syretor.atdmobileapp.ui.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TubesAndFlapsFragment.class
)
public interface TubesAndFlapsFragment_GeneratedInjector {
  /**
   * Invoked once per instance, from the base class's onAttach behind the injected flag.
   */
  void injectTubesAndFlapsFragment(TubesAndFlapsFragment tubesAndFlapsFragment);
}
