/*
 * Dagger members injector for CreateNewUserFragment whose injectMembers sets nothing on the
 * instance.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateNewUserFragment_MembersInjector implements MembersInjector<CreateNewUserFragment> {
  @Override
  public void injectMembers(CreateNewUserFragment instance) {
  }
}
