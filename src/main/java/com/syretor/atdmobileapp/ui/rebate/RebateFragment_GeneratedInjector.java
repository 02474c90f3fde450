/*
 * Entry point in the fragment component. Hilt_RebateFragment casts its component to this interface
 * to inject RebateFragment on first attach.
 */
package com.syretor.atdmobileapp.ui.rebate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RebateFragment.class)
@GeneratedEntryPoint
public interface RebateFragment_GeneratedInjector {
    void injectRebateFragment(RebateFragment rebateFragment);
}
