/*
 * Entry point installed in FragmentComponent. Hilt_ViewMyQuotesFragment casts its component to
 * this type on first attach and calls the method once.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewMyQuotesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewMyQuotesFragment_GeneratedInjector {
  void injectViewMyQuotesFragment(ViewMyQuotesFragment viewMyQuotesFragment);
}
