package com.syretor.atdmobileapp.ui.vin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the two Hilt modules generated for the view model.
 */
@OriginatingElement
public final class VinViewModel_HiltModules {
    /**
     * Binding module; declares no bindings of its own here.
     */
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {

    }

    /**
     * Key module; its provider supplies the view model's class name as a map key.
     */
    @dagger.Module
    @InstallIn
    public static final class KeyModule {

    }
}
