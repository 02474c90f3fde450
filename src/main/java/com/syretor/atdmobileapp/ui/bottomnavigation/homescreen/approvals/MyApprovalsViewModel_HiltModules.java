/*
 * Holds two empty Dagger modules for MyApprovalsViewModel, each marked with InstallIn, with no
 * bindings declared in either.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MyApprovalsViewModel.class)
public final class MyApprovalsViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
}
