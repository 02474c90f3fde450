/*
 * Base fragment that links MyListDetailsFragment to the fragment component. On attach it creates
 * one context wrapper, lazily builds its component manager and injects the fragment once via
 * MyListDetailsFragment_GeneratedInjector. getContext, inflation and the default view model
 * factory then all use that wrapper and component.
 */
package com.syretor.atdmobileapp.ui.mylists;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MyListDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Lazily created by componentManager(); the volatile write plus the lock give one shared manager
   * even if two threads ask at once.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean disableGetContextFix;

  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Guards injection so it happens once per instance, even when both onAttach overloads run during
   * a single attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // An existing wrapper must point at the activity now attaching; a mismatch fails checkState
    // with IllegalStateException, because the cached wrapper and component would still refer to
    // the previous activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((MyListDetailsFragment_GeneratedInjector) generatedComponent()).injectMyListDetailsFragment((MyListDetailsFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((MyListDetailsFragment_GeneratedInjector) generatedComponent()).injectMyListDetailsFragment((MyListDetailsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
    return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once alongside the wrapper; it decides whether getContext keeps returning the wrapper
      // after the fragment detaches.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's own default factory so Hilt can supply view models requested without an
    // explicit factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // A null base context means detached; null is returned then unless disableGetContextFix is
    // set, in which case the wrapper is returned anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
