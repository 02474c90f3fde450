package com.syretor.atdmobileapp.ui.rebate;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment component implements this; the cast in the base class depends on it.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface RebateFragment_GeneratedInjector {
    void inject(RebateFragment rebateFragment);
}
