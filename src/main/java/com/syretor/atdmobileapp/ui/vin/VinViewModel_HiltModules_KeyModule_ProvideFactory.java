/*
 * Factory that returns the fully qualified class name of VinViewModel as a String on every get()
 * call. Its nested InstanceHolder declares no members.
 */
package com.syretor.atdmobileapp.ui.vin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public final String get() {
        return "com.syretor.atdmobileapp.ui.vin.VinViewModel";
    }

    public static final class InstanceHolder {
    }
}
