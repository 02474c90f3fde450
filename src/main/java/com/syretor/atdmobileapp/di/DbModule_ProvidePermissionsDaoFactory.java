/*
 * Declares a Dagger Factory for the PermissionsDAO type, annotated with Dagger's scope, qualifier
 * and metadata markers, with get() as its one method.
 */
package com.syretor.atdmobileapp.di;

import com.syretor.atdmobileapp.roomdatabase.permissions.PermissionsDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbModule_ProvidePermissionsDaoFactory implements Factory<PermissionsDAO> {
  @Override
  public PermissionsDAO get() {
    throw null;
  }
}
