/*
 * Implements Dagger's MembersInjector for CreateMyListFragment; its injectMembers receives the
 * fragment instance and sets nothing on it, so calling it leaves the fragment unchanged.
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
public final class CreateMyListFragment_MembersInjector implements MembersInjector<CreateMyListFragment> {
  @Override
  public void injectMembers(CreateMyListFragment instance) {
  }
}
