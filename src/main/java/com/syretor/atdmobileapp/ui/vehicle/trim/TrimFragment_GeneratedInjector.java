package com.syretor.atdmobileapp.ui.vehicle.trim;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt component injects the fragment's members.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface TrimFragment_GeneratedInjector {
  void inject(TrimFragment trimFragment);
}
