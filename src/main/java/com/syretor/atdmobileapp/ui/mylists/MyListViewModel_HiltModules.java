/*
 * Holder tied to MyListViewModel by OriginatingElement, grouping two nested Dagger modules:
 * BindsModule installed in ViewModelComponent and KeyModule installed in
 * ActivityRetainedComponent.
 */
package com.syretor.atdmobileapp.ui.mylists;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyListViewModel.class
)
public final class MyListViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
  }
}
