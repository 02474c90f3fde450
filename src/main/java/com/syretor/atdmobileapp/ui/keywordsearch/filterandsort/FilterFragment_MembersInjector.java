/*
 * Members injector for FilterFragment whose injectMembers body is empty, so it changes nothing on
 * the instance.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.filterandsort;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  @Override
  public void injectMembers(FilterFragment instance) {
  }
}
