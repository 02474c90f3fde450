/*
 * Members injector for ChooseProfileFragment; injectMembers has an empty body, so calling it
 * leaves the instance unchanged.
 */
package com.syretor.atdmobileapp.ui.chooseprofile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChooseProfileFragment_MembersInjector implements MembersInjector<ChooseProfileFragment> {
  @Override
  public void injectMembers(ChooseProfileFragment instance) {
  }
}
