/*
 * String factory whose get() always returns PlaceOrderViewModel's fully qualified class name, the
 * key under which this view model is registered. The nested InstanceHolder class is empty.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PlaceOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final String get() {
        return "com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.PlaceOrderViewModel";
    }
}
