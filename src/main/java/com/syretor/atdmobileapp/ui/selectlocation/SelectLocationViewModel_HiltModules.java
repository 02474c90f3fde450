package com.syretor.atdmobileapp.ui.selectlocation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the binding module and key module for SelectLocationViewModel.
 */
@OriginatingElement
public final class SelectLocationViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public static abstract class BindsModule {
    }

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
    }
}
