/*
 * Holds two empty Dagger modules for PlaceOrderViewModel, both marked with InstallIn and declaring
 * no bindings.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class PlaceOrderViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
