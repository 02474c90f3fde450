/*
 * Groups two Hilt modules for VinViewModel: BindsModule, installed in the ViewModel component, and
 * KeyModule, installed in the activity-retained component. Both bodies are empty, so neither
 * declares a binding of its own.
 */
package com.syretor.atdmobileapp.ui.vin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = VinViewModel.class)
public final class VinViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

    }
}
