/*
 * Factory supplying the fully qualified RebateViewModel class name as a String key. get returns
 * the same constant on every call, and the nested InstanceHolder is empty.
 */
package com.syretor.atdmobileapp.ui.rebate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RebateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override // javax.inject.Provider
    public final String get() {
        return "com.syretor.atdmobileapp.ui.rebate.RebateViewModel";
    }

    public static final class InstanceHolder {
    }
}
