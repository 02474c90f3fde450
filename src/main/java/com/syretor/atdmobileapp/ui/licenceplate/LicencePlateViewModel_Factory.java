/*
 * Implements Dagger's Factory contract for LicencePlateViewModel. The class carries Dagger scope
 * and qualifier metadata and suppresses unchecked and raw-type warnings.
 */
package com.syretor.atdmobileapp.ui.licenceplate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LicencePlateViewModel_Factory implements Factory<LicencePlateViewModel> {
  @Override
  public final LicencePlateViewModel get() {
    throw null;
  }
}
