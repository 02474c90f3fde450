/*
 * Hilt entry point with one inject method; Hilt_ApprovalsFragment casts its component to this
 * interface and calls inject on first attach.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ApprovalsFragment.class)
public interface ApprovalsFragment_GeneratedInjector {
    void injectApprovalsFragment(ApprovalsFragment approvalsFragment);
}
