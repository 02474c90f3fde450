/*
 * Groups the two Hilt modules for VehicleViewModel, both installed in ViewModelComponent.
 */
package com.syretor.atdmobileapp.ui.vehicle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = VehicleViewModel.class
)
public final class VehicleViewModel_HiltModules {
    /**
     * Abstract module with no binding methods.
     */
    @InstallIn(ViewModelComponent.class)
    @Module
    public abstract static class BindsModule {
    }

    /**
     * Concrete module with no members of its own.
     */
    @InstallIn(ViewModelComponent.class)
    @Module
    public static final class KeyModule {
    }
}
