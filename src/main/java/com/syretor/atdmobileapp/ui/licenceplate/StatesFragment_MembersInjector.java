/*
 * Dagger MembersInjector for StatesFragment. Its injectMembers body is empty, so calling it
 * changes nothing on the fragment. The class carries Dagger metadata annotations.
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
public final class StatesFragment_MembersInjector implements MembersInjector<StatesFragment> {
  @Override
  public void injectMembers(StatesFragment instance) {
  }
}
