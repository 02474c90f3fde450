/*
 * Base activity that injects OCRLicencePlate as soon as the activity's context is available. The
 * constructor registers Hilt_OCRLicencePlate$1, which calls generatedComponent. generatedComponent
 * gets the component from an ActivityComponentManager that componentManager creates lazily under
 * componentLock. The default ViewModel factory is passed through
 * DefaultViewModelFactories.getActivityFactory before the activity returns it.
 */
package com.syretor.atdmobileapp.ui.licenceplate;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OCRLicencePlate extends AppCompatActivity implements
        GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OCRLicencePlate() {
    super();
    // The listener is registered in the constructor, before any context exists, so injection runs
    // on the first context-available callback.
    addOnContextAvailableListener(
        new Hilt_OCRLicencePlate$1((OCRLicencePlate) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The check runs twice, once without the lock and once inside it, so two threads that race
    // here still build only one manager. The field is volatile, so the unlocked read sees a fully
    // built manager.
    if (componentManager == null) {
        synchronized (componentLock) {
            if (componentManager == null) {
                componentManager = new ActivityComponentManager(this);
            }
        }
      }
    return componentManager;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory goes in as the delegate, and DefaultViewModelFactories returns the
    // factory this activity hands to ViewModelProvider.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
