/*
 * MembersInjector type for ApprovalsFragment, carrying Dagger's marker annotations but declaring
 * no fields or methods.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ApprovalsFragment_MembersInjector implements MembersInjector<ApprovalsFragment> {
  @Override
  public void injectMembers(ApprovalsFragment instance) {
  }
}
