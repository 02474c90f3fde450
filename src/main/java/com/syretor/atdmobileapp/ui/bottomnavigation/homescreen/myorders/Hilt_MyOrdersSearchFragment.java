/*
 * Attaches MyOrdersSearchFragment to Hilt. On attach it wraps the host context, then injects the
 * fragment once via a fragment component that generatedComponent creates lazily under a lock. The
 * wrapper is what getContext returns and what inflated views receive, and view models go through
 * Hilt's default factory.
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

public abstract class Hilt_MyOrdersSearchFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until ensureContextWrapper runs and never replaced afterwards, so it always refers to the
   * first host.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextWrapperContextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Checked and set only in the two onAttach methods, which the framework calls on the main
   * thread.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or its activity matches the new one; otherwise it throws
    // with the message below.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Members are injected only on the first attach.
    if (!injected) {
      injected = true;
      ((MyOrdersSearchFragment_GeneratedInjector) generatedComponent()).injectMyOrdersSearchFragment((MyOrdersSearchFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The super call can run onAttach(Activity) first, so ensureContextWrapper and the flag below
    // turn the repeated steps into no-ops.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((MyOrdersSearchFragment_GeneratedInjector) generatedComponent()).injectMyOrdersSearchFragment((MyOrdersSearchFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads the base context directly, not the override, to avoid recursing into
      // ensureContextWrapper.
      contextWrapperContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextWrapperContextFixApplied) {
      return null;
    }
    // Reached with a null base context only when the flag is true, which implies the wrapper was
    // already built, so that cached wrapper is returned.
    ensureContextWrapper();
    return contextWrapper;
  }
}
