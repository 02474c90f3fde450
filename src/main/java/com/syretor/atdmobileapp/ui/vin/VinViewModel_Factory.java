/*
 * Dagger Factory binding for VinViewModel, carrying the DaggerGenerated, QualifierMetadata and
 * ScopeMetadata annotations.
 */
package com.syretor.atdmobileapp.ui.vin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VinViewModel_Factory implements Factory<VinViewModel> {
    @Override
    public final VinViewModel get() {
        throw null;
    }
}
