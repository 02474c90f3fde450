/*
 * Dagger Factory<String> whose get() returns the fully qualified name of
 * RecentKeywordSearchViewModel; that literal must stay equal to the class's package and name if
 * the class moves.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentKeywordSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.RecentKeywordSearchViewModel";
  }

  public static final class InstanceHolder {
  }
}
