/*
 * Entry point installed in FragmentComponent. A component cast to this type can inject a
 * QuotesFilterFragment through its single method.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuotesFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuotesFilterFragment_GeneratedInjector {
  void injectQuotesFilterFragment(QuotesFilterFragment quotesFilterFragment);
}
