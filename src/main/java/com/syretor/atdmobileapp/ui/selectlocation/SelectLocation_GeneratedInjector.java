package com.syretor.atdmobileapp.ui.selectlocation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; the base class casts to this type before calling inject.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface SelectLocation_GeneratedInjector {
    void inject(SelectLocation selectLocation);
}
