/*
 * Dagger Factory type for MyCommunicationsViewModel, carrying empty scope and qualifier metadata;
 * its get method returns no instance.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyCommunicationsViewModel_Factory implements Factory<MyCommunicationsViewModel> {
  @Override
  public final MyCommunicationsViewModel get() {
    throw null;
  }
}
