/*
 * Holds two empty Dagger modules for HomeViewModel, each marked with InstallIn; neither declares
 * bindings of its own.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = HomeViewModel.class)
public final class HomeViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
}
