/*
 * Declares a Dagger Factory for the ATDRoomDatabase type, annotated with Dagger's scope, qualifier
 * and metadata markers, with get() as its one method.
 */
package com.syretor.atdmobileapp.di;

import com.syretor.atdmobileapp.roomdatabase.ATDRoomDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbModule_ProvideFactory implements Factory<ATDRoomDatabase> {
  @Override
  public ATDRoomDatabase get() {
    throw null;
  }
}
