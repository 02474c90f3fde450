/*
 * Provides the application-wide dependency graph and injects AtdMobileApplication with it. An
 * ApplicationComponentManager holds a supplier that assembles SingletonC from an
 * ApplicationContextModule wrapping this application and a NetworkModule, and componentManager and
 * generatedComponent hand that component to Hilt and to callers. onCreate casts the component to
 * AtdMobileApplication_GeneratedInjector, which SingletonC implements, and injects once before the
 * platform onCreate runs.
 */
package com.syretor.atdmobileapp;

import android.app.Application;

import com.syretor.atdmobileapp.di.NetworkModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AtdMobileApplication extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;
  public final ApplicationComponentManager applicationComponentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
          DaggerAtdMobileApplication_HiltComponents_SingletonC.Builder builder = new DaggerAtdMobileApplication_HiltComponents_SingletonC.Builder();
          builder.setApplicationContextModule(new ApplicationContextModule(Hilt_AtdMobileApplication.this));
          // Supplies a default NetworkModule when the builder holds none, so SingletonCImpl
          // receives a module for its network bindings.
          if (builder.getNetworkModule() == null) {
            builder.setNetworkModule(new NetworkModule());
          }
          return new DaggerAtdMobileApplication_HiltComponents_SingletonC.SingletonCImpl(builder.getApplicationContextModule(), builder.getNetworkModule());
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return applicationComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((AtdMobileApplication_GeneratedInjector) generatedComponent()).injectAtdMobileApplication((AtdMobileApplication) this);
    }
    super.onCreate();
  }
}
