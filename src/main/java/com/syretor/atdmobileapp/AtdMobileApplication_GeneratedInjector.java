/*
 * Hilt entry point installed in the singleton component, through which that component injects
 * members into the application object.
 */
package com.syretor.atdmobileapp;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AtdMobileApplication.class)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface AtdMobileApplication_GeneratedInjector {
  void injectAtdMobileApplication(AtdMobileApplication atdMobileApplication);
}
