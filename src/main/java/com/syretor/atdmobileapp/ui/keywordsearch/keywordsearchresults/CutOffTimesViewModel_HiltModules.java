/*
 * Groups the two Hilt modules tied to CutOffTimesViewModel, one installed in the singleton
 * component and one in the view model component; both bodies are empty, so neither declares a
 * binding here.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CutOffTimesViewModel.class
)
public final class CutOffTimesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
