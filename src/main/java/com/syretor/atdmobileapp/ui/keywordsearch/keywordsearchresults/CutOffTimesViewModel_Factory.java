/*
 * Dagger factory that builds a CutOffTimesViewModel with no constructor arguments.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CutOffTimesViewModel_Factory implements Factory<CutOffTimesViewModel> {
  @Override
  public final CutOffTimesViewModel get() {
    // Nothing is cached, so each get call returns a new, separate instance.
    return new CutOffTimesViewModel();
  }

  public static final class InstanceHolder {
  }
}
