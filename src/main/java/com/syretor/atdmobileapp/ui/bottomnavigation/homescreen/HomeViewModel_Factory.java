/*
 * Dagger factory for HomeViewModel; get() is the Provider method that Dagger calls whenever this
 * binding is asked for an instance.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    @Override // javax.inject.Provider
    public final HomeViewModel get() {
        throw null;
    }
}
