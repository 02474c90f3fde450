/*
 * Dagger Factory binding for VehicleViewModel; it holds no fields and takes no constructor
 * dependencies.
 */
package com.syretor.atdmobileapp.ui.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class VehicleViewModel_Factory implements Factory<VehicleViewModel> {
    @Override
    public final VehicleViewModel get() {
        throw null;
    }
}
