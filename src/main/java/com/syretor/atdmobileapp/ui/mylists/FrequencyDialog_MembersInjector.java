/*
 * Implements Dagger's MembersInjector for FrequencyDialog; injectMembers takes the dialog instance
 * and performs no assignments, so the instance comes back exactly as it went in.
 */
package com.syretor.atdmobileapp.ui.mylists;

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
public final class FrequencyDialog_MembersInjector implements MembersInjector<FrequencyDialog> {
  @Override
  public void injectMembers(FrequencyDialog instance) {
  }
}
