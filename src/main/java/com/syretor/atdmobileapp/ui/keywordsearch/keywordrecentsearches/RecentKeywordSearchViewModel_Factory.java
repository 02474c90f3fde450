/*
 * Dagger Factory for RecentKeywordSearchViewModel, the object a component calls get() on when it
 * needs an instance of that view model.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RecentKeywordSearchViewModel_Factory implements Factory<RecentKeywordSearchViewModel> {
  @Override
  public RecentKeywordSearchViewModel get() {
    throw null;
  }
}
