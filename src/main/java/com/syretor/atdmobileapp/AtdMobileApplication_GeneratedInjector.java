package com.syretor.atdmobileapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point Hilt uses to inject the application class.
 */
@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface AtdMobileApplication_GeneratedInjector {
}
