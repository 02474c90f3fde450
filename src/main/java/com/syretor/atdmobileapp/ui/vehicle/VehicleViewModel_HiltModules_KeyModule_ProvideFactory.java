/*
 * Dagger factory that supplies a String for VehicleViewModel's key module.
 */
package com.syretor.atdmobileapp.ui.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class VehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public final String get() {
        // The value is VehicleViewModel's fully qualified class name, returned as a constant
        // string.
        return "com.syretor.atdmobileapp.ui.vehicle.VehicleViewModel";
    }

    public static final class InstanceHolder {
    }
}
