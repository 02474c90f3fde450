/*
 * Dagger members injector for AddExistingUserFragment that sets nothing on the instance it gets.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddExistingUserFragment_MembersInjector implements MembersInjector<AddExistingUserFragment> {
  @Override
  public void injectMembers(AddExistingUserFragment instance) {
  }
}
