/*
 * Dagger Factory bound to the SelectLocationViewModel type. The dependency graph calls its
 * Provider get method when it needs a SelectLocationViewModel.
 */
package com.syretor.atdmobileapp.ui.selectlocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SelectLocationViewModel_Factory implements Factory<SelectLocationViewModel> {
    @Override // javax.inject.Provider
    public final SelectLocationViewModel get() {
        throw null;
    }
}
