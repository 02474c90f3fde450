/*
 * Dagger MembersInjector for OCRLicencePlate. Its injectMembers has an empty body, so the activity
 * passed in is left unchanged. The class is annotated with Dagger metadata.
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
public final class OCRLicencePlate_MembersInjector implements MembersInjector<OCRLicencePlate> {
  @Override
  public void injectMembers(OCRLicencePlate instance) {
  }
}
