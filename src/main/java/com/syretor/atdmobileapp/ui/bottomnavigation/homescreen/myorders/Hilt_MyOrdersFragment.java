/*
 * Hooks MyOrdersFragment into Hilt: the first attach creates a context wrapper and injects the
 * fragment through a fragment component built on demand. From then on, getContext and inflated
 * views see the wrapper rather than the host context, and view models are created through a
 * Hilt-aware default factory.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders;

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

public abstract class Hilt_MyOrdersFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext returns the cached wrapper even once the underlying context is null; it
   * is computed only when the wrapper is first built.
   */
  public boolean contextWrapperContextFixApplied;

  public volatile FragmentComponentManager componentManager;

  /**
   * Guards component creation; final so every thread locks the same object.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is bound to its first activity, so attaching to another activity fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Members are injected only on the first attach.
    if (!injected) {
      injected = true;
      ((MyOrdersFragment_GeneratedInjector) generatedComponent()).injectMyOrdersFragment((MyOrdersFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Under androidx this super call may already have run onAttach(Activity), which is why the
    // injection below is guarded by the flag.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((MyOrdersFragment_GeneratedInjector) generatedComponent()).injectMyOrdersFragment((MyOrdersFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a copy of the inflater bound to a new wrapper that also carries this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed in as the delegate for the Hilt factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returning null mirrors a detached plain fragment unless the flag keeps the wrapper in use.
    if (super.getContext() == null && !contextWrapperContextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
