/*
 * Base class for MyOrderDetailsFragment that connects it to Hilt. On attach it builds one context
 * wrapper, lazily creates the fragment's component, and has that component inject the fragment
 * exactly once. getContext and inflated views both hand out wrappers bound to this fragment, so
 * code reached through either can find its component. View model lookups go through a Hilt factory
 * that keeps the default factory as a fallback.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails;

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

public abstract class Hilt_MyOrderDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set once by initContext and reused afterwards; getContext returns this wrapper rather than the
   * raw host context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read only when the
   * wrapper is first built; while false, getContext yields null whenever the host context is null.
   */
  public boolean contextFixed;

  /**
   * volatile so the unlocked first check in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: only the first caller takes the lock and builds the manager; later
    // callers skip the lock entirely.
    if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
          }
        }
    }
    return componentManager;
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: before attach, super.getContext() is null and contextFixed is still false, so null
    // comes back; after a detach with contextFixed true, the earlier wrapper is returned instead.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // The condition passed to Preconditions.a accepts a first attach (no wrapper yet) or a
    // re-attach to the same activity the wrapper was built from.
    Preconditions.checkState(contextWrapper == null
              || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // The flag is set before the injector call, so injection runs at most once per instance even
    // when both onAttach overloads run.
    if (!injected) {
      injected = true;
      ((MyOrderDetailsFragment_GeneratedInjector) generatedComponent()).injectMyOrderDetailsFragment((MyOrderDetailsFragment) this);
    }
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((MyOrderDetailsFragment_GeneratedInjector) generatedComponent()).injectMyOrderDetailsFragment((MyOrderDetailsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper lets views inflated here reach the fragment's component
    // through their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
