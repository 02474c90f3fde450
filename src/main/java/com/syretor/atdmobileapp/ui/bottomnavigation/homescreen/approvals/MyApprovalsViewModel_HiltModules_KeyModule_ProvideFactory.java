/*
 * String factory whose get() always returns MyApprovalsViewModel's fully qualified class name, the
 * key under which this approvals view model is registered. The nested InstanceHolder class is
 * empty.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MyApprovalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final String get() {
        return "com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.MyApprovalsViewModel";
    }
}
