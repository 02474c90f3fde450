/*
 * Holds two empty Dagger modules for PlaceOrderViewModel, both marked with InstallIn and declaring
 * no bindings.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = PlaceOrderViewModel.class)
public final class PlaceOrderViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
}
