/*
 * Hilt entry point with one inject method; Hilt_ApprovalsFragment casts its component to this
 * interface and calls inject on first attach.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface ApprovalsFragment_GeneratedInjector {
    void inject(ApprovalsFragment approvalsFragment);
}
