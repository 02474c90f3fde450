package com.syretor.atdmobileapp.ui.vehicle.year;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt component injects the fragment's members.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = YearFragment.class)
@GeneratedEntryPoint
public interface YearFragment_GeneratedInjector {
  void injectYearFragment(YearFragment yearFragment);
}
