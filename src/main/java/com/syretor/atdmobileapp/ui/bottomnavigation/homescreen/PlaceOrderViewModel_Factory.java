/*
 * Dagger factory for PlaceOrderViewModel; Dagger calls its Provider method get() each time a
 * PlaceOrderViewModel is requested through this binding.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PlaceOrderViewModel_Factory implements Factory<PlaceOrderViewModel> {
    @Override // javax.inject.Provider
    public final PlaceOrderViewModel get() {
        throw null;
    }
}
