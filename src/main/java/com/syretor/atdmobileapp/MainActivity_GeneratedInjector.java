/*
 * Declares the single inject method for MainActivity; @InstallIn(ActivityComponent) places it on
 * ActivityC, which Hilt_MainActivity casts its component to before calling it.
 */
package com.syretor.atdmobileapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
