/*
 * Hilt entry point installed in FragmentComponent that lets the base class inject
 * DeleteQuoteFragment.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteQuoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteQuoteFragment_GeneratedInjector {
  /**
   * Invoked once, from Hilt_DeleteQuoteFragment.onAttach, on the cast result of
   * generatedComponent().
   */
  void injectDeleteQuoteFragment(DeleteQuoteFragment deleteQuoteFragment);
}
