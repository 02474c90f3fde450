/*
 * Declares a Dagger Factory for QuoteDetailsRepository, carrying Dagger's scope and qualifier
 * metadata annotations so the graph can request instances.
 */
package com.syretor.atdmobileapp.repository.middlewarebff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuoteDetailsRepository_Factory implements Factory<QuoteDetailsRepository> {
  @Override
  public final QuoteDetailsRepository get() {
    throw null;
  }
}
