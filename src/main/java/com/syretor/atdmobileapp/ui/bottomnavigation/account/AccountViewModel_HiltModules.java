/*
 * Holds AccountViewModel's two Hilt modules: BindsModule, installed in the ViewModel component,
 * and KeyModule, installed in the activity-retained component. Both module classes declare no
 * members.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AccountViewModel.class
)
public final class AccountViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
