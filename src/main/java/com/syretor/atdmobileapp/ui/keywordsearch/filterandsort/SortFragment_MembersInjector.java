package com.syretor.atdmobileapp.ui.keywordsearch.filterandsort;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * SortFragment has no injected members, so this method is empty.
 */
@QualifierMetadata
@DaggerGenerated
public final class SortFragment_MembersInjector implements MembersInjector<SortFragment> {
  @Override
  public void injectMembers(SortFragment instance) {
  }
}
