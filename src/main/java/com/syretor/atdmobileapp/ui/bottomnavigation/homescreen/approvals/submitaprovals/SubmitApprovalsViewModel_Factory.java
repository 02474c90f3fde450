/*
 * Dagger factory for SubmitApprovalsViewModel whose no-argument constructor takes no providers, so
 * it holds no dependencies of its own.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitApprovalsViewModel_Factory implements Factory<SubmitApprovalsViewModel> {
  /**
   * Nothing is stored, so any two instances of this factory are interchangeable.
   */
  public SubmitApprovalsViewModel_Factory() {
  }

  @Override
  public final SubmitApprovalsViewModel get() {
    throw null;
  }
}
