/*
 * Members injector for KeywordSearchResultsFragment whose injectMembers body is empty, so running
 * it sets no fields on the instance.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KeywordSearchResultsFragment_MembersInjector implements MembersInjector<KeywordSearchResultsFragment> {
  @Override
  public void injectMembers(KeywordSearchResultsFragment instance) {
  }
}
