/*
 * Supplies PermissionEntity objects to Dagger through the Factory interface; get() runs the
 * no-argument constructor on every call, so each caller receives a separate entity.
 */
package com.syretor.atdmobileapp.di;

import com.syretor.atdmobileapp.roomdatabase.permissions.PermissionEntity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbModule_ProvidePermissionsEntityFactory implements Factory<PermissionEntity> {
  @Override
  public PermissionEntity get() {
    return new PermissionEntity();
  }

  public static final class InstanceHolder {}
}
