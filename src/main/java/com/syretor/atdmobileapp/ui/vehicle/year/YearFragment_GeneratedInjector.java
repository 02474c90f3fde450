package com.syretor.atdmobileapp.ui.vehicle.year;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt component injects the fragment's members.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface YearFragment_GeneratedInjector {
  void inject(YearFragment yearFragment);
}
