/*
 * Factory supplying the fully qualified SelectLocationViewModel class name as a String key. get
 * returns that same constant each time, and the nested InstanceHolder has no members.
 */
package com.syretor.atdmobileapp.ui.selectlocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SelectLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override // javax.inject.Provider
    public final String get() {
        return "com.syretor.atdmobileapp.ui.selectlocation.SelectLocationViewModel";
    }

    public static final class InstanceHolder {
    }
}
