/*
 * Base DialogFragment for SelectStateFragment that links it to Hilt. During attach it builds one
 * context wrapper, lazily creates the fragment component, and injects the dialog through it a
 * single time. The wrapper is returned by getContext, and each cloned inflater receives its own,
 * so views and code can reach the component through their context. View models are created via
 * Hilt's factory over the default.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SelectStateFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContext; every later getContext call returns this same instance.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, taken once; when false,
   * getContext returns null whenever the host context is null.
   */
  public boolean contextFixed;

  /**
   * volatile so the unlocked read in componentManager() sees a manager only after it is fully
   * built.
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
    // Only the first caller takes the lock and constructs the manager; the inner check stops a
    // racing caller from building a second.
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
    // Example: before attach, super.getContext() is null and contextFixed is false, so null is
    // returned; after detach with contextFixed true, the existing wrapper comes back.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Passes for a first attach with no wrapper, or for a re-attach to the same activity the
    // wrapper was made from.
    Preconditions.checkState(contextWrapper == null
              || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // The flag is set before injecting, so one instance is injected once even if both onAttach
    // overloads run.
    if (!injected) {
      injected = true;
      ((SelectStateFragment_GeneratedInjector) generatedComponent()).injectSelectStateFragment((SelectStateFragment) this);
    }
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((SelectStateFragment_GeneratedInjector) generatedComponent()).injectSelectStateFragment((SelectStateFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater clone carries a wrapper so views inflated for this dialog can reach its
    // component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
