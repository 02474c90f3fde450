/*
 * Dagger factory for ProductByKeywordViewModel. Its get method throws a NullPointerException from
 * throw null and never returns a view model.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProductByKeywordViewModel_Factory implements Factory<ProductByKeywordViewModel> {
  @Override
  public final ProductByKeywordViewModel get() {
    throw null;
  }
}
