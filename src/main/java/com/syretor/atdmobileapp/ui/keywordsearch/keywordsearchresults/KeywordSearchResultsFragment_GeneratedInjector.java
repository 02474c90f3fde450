/*
 * Hilt entry point installed in the fragment component. The generated base fragment casts its
 * component to this interface and calls the method to inject KeywordSearchResultsFragment.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KeywordSearchResultsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KeywordSearchResultsFragment_GeneratedInjector {
  void injectKeywordSearchResultsFragment(KeywordSearchResultsFragment keywordSearchResultsFragment);
}
