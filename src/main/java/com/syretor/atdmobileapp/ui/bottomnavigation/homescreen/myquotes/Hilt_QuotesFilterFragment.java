/*
 * Base DialogFragment for QuotesFilterFragment that hooks it into Hilt. Attaching creates a single
 * context wrapper, builds the fragment component on first use, and injects the dialog through that
 * component once. getContext returns the wrapper and each cloned inflater gets its own, so views
 * and code can find the component from their context. View models resolve through Hilt's factory,
 * which keeps the default as fallback.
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

public abstract class Hilt_QuotesFilterFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set by initContext only while null, so the first wrapper built is the one getContext keeps
   * returning.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled, read once; while it is false and
   * the host context is null, getContext returns null.
   */
  public boolean contextFixed;

  /**
   * volatile so a thread skipping the lock still sees the manager fully constructed.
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
    // Double-checked locking: the lock is entered only while the manager is missing, and the
    // second check avoids building it twice.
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
    // Example: called before attach, super.getContext() is null with contextFixed false, so null
    // is returned instead of wrapping a missing context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Accepts a first attach with no wrapper, or a re-attach to the activity the wrapper was built
    // around; any other activity fails with the message.
    Preconditions.checkState(contextWrapper == null
              || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // The flag goes true before the injector call, so repeated attaches or both overloads still
    // inject once.
    if (!injected) {
      injected = true;
      ((QuotesFilterFragment_GeneratedInjector) generatedComponent()).injectQuotesFilterFragment((QuotesFilterFragment) this);
    }
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((QuotesFilterFragment_GeneratedInjector) generatedComponent()).injectQuotesFilterFragment((QuotesFilterFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated by this dialog can reach its component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
