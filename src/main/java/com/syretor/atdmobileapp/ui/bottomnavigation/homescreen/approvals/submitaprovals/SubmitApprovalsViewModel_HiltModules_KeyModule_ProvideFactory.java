/*
 * Dagger factory that supplies a String: get always returns the fully qualified class name of
 * SubmitApprovalsViewModel, a fixed value that needs no dependencies. The nested InstanceHolder
 * has no members.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitApprovalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals.SubmitApprovalsViewModel";
  }

  public static final class InstanceHolder {
  }
}
