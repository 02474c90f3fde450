/*
 * Hilt entry point installed in FragmentComponent that lets the base class inject
 * EditQuoteFragment.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditQuoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditQuoteFragment_GeneratedInjector {
  /**
   * Invoked once, from Hilt_EditQuoteFragment.onAttach, on the cast result of
   * generatedComponent().
   */
  void injectEditQuoteFragment(EditQuoteFragment editQuoteFragment);
}
