/*
 * Members injector for EditExistingUserFragment; the injectMembers body is empty, so a call leaves
 * the fragment instance unchanged.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.editexistinguser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditExistingUserFragment_MembersInjector implements MembersInjector<EditExistingUserFragment> {
  @Override
  public void injectMembers(EditExistingUserFragment instance) {
  }
}
