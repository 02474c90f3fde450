/*
 * Dagger members injector for SubmitApprovalsFragment; injectMembers has an empty body, so
 * injecting through it leaves every field of the fragment as it was.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SubmitApprovalsFragment_MembersInjector implements MembersInjector<SubmitApprovalsFragment> {
  public SubmitApprovalsFragment_MembersInjector() {

  }

  @Override
  public void injectMembers(SubmitApprovalsFragment instance) {
  }
}
