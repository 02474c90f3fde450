/*
 * Entry point through which the fragment component injects SubmitApprovalsFragment;
 * Hilt_SubmitApprovalsFragment casts its component to this type and calls injectFragment on first
 * attach.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubmitApprovalsFragment.class)
public interface SubmitApprovalsFragment_GeneratedInjector {
  void injectSubmitApprovalsFragment(SubmitApprovalsFragment submitApprovalsFragment);
}
