/*
 * Dagger factory for MyApprovalsViewModel; get() is the Provider method Dagger calls each time a
 * MyApprovalsViewModel is requested through this binding.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MyApprovalsViewModel_Factory implements Factory<MyApprovalsViewModel> {
    @Override // javax.inject.Provider
    public final MyApprovalsViewModel get() {
        throw null;
    }
}
