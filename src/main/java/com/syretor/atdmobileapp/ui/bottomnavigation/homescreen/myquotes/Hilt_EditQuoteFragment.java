/*
 * Base DialogFragment for EditQuoteFragment that wires it into Hilt. During attach it creates one
 * context wrapper, builds the fragment component on first demand, and injects the dialog through
 * it exactly once. getContext returns that wrapper, and each layout inflater is cloned with its
 * own wrapper, so either path leads to the component. View model creation goes through Hilt's
 * factory with the default factory underneath.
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

public abstract class Hilt_EditQuoteFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Assigned only by initContext, and only while still null, so one wrapper serves every
   * getContext call.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Captures FragmentGetContextFix.isFragmentGetContextFixDisabled once; while false, getContext
   * returns null as soon as the host context is null.
   */
  public boolean contextFixed;

  /**
   * volatile pairs with the lock in componentManager() so a published manager is seen fully built.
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
    // Double-checked creation: the lock is taken only while the manager is still null.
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
    // Example: before the first attach, both super.getContext() is null and contextFixed is false,
    // so null is returned rather than an empty wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Accepts a first attach with no wrapper, or a re-attach whose activity matches the one the
    // wrapper was built around.
    Preconditions.checkState(contextWrapper == null
              || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // The flag is set ahead of the injector call, so a second attach or the other onAttach
    // overload never injects again.
    if (!injected) {
      injected = true;
      ((EditQuoteFragment_GeneratedInjector) generatedComponent()).injectEditQuoteFragment((EditQuoteFragment) this);
    }
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((EditQuoteFragment_GeneratedInjector) generatedComponent()).injectEditQuoteFragment((EditQuoteFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated by this dialog reach its component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
