/*
 * Declares a Dagger Factory for the PreviousKeywordSearchDAO type, annotated with Dagger's scope,
 * qualifier and metadata markers, with get() as its one method.
 */
package com.syretor.atdmobileapp.di;

import com.syretor.atdmobileapp.roomdatabase.keywordsearch.PreviousKeywordSearchDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbModule_ProvideDaoFactory implements Factory<PreviousKeywordSearchDAO> {
  @Override
  public PreviousKeywordSearchDAO get() {
    throw null;
  }
}
