/*
 * Provides the fully qualified class name of ProductByKeywordViewModel as a String key.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProductByKeywordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // This literal has to match the class's real package and name, so moving or renaming the view
    // model means changing it here too.
    return "com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.ProductByKeywordViewModel";
  }

  public static final class InstanceHolder {
  }
}
