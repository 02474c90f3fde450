/*
 * Groups two Dagger modules for RebateViewModel. BindsModule is installed in ViewModelComponent
 * and KeyModule in ActivityRetainedComponent; neither declares any binding here.
 */
package com.syretor.atdmobileapp.ui.rebate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = RebateViewModel.class)
public final class RebateViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public static abstract class BindsModule {
    }

    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {
    }
}
