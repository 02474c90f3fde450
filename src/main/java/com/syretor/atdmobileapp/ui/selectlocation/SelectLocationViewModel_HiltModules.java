/*
 * Groups two Dagger modules for SelectLocationViewModel. BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent; neither holds any binding here.
 */
package com.syretor.atdmobileapp.ui.selectlocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SelectLocationViewModel.class)
public final class SelectLocationViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public static abstract class BindsModule {
    }

    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {
    }
}
