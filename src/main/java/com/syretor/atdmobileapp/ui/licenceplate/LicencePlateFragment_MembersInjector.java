/*
 * Dagger MembersInjector for LicencePlateFragment. Its injectMembers body is empty, so calling it
 * leaves the fragment unchanged. The class carries Dagger metadata annotations.
 */
package com.syretor.atdmobileapp.ui.licenceplate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LicencePlateFragment_MembersInjector implements MembersInjector<LicencePlateFragment> {
  @Override
  public void injectMembers(LicencePlateFragment instance) {
  }
}
