/*
 * Holds two empty Dagger modules for HomeViewModel, each marked with InstallIn; neither declares
 * bindings of its own.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class HomeViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
