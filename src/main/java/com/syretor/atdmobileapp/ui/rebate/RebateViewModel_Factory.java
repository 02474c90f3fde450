/*
 * Dagger Factory bound to the RebateViewModel type. The dependency graph calls its Provider get
 * method whenever it needs a RebateViewModel.
 */
package com.syretor.atdmobileapp.ui.rebate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RebateViewModel_Factory implements Factory<RebateViewModel> {
    @Override // javax.inject.Provider
    public final RebateViewModel get() {
        throw null;
    }
}
