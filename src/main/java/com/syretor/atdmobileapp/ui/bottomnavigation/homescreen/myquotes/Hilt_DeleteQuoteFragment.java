/*
 * Base DialogFragment for DeleteQuoteFragment that ties it to Hilt. Attaching builds a single
 * context wrapper, lazily creates the fragment component, and injects the dialog through that
 * component one time. The wrapper backs getContext, and a fresh wrapper backs each cloned layout
 * inflater, so views and code using either context can locate the component. View models resolve
 * through Hilt's fragment factory layered over the default one.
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

public abstract class Hilt_DeleteQuoteFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first initContext call and never replaced; later calls reuse the same object.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, captured once; when false, a
   * null host context makes getContext return null.
   */
  public boolean contextFixed;

  /**
   * volatile so a thread passing the unlocked null check sees a completely constructed manager.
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
    // Only the first caller enters the lock and constructs the manager; the inner check stops a
    // second caller from building another.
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
    // Example: called before attach, super.getContext() is null and contextFixed is false, giving
    // null; once a wrapper exists and contextFixed is true, the wrapper is returned even after
    // detach.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or when the wrapper's activity is the one now attaching; a
    // different activity fails with the given message.
    Preconditions.checkState(contextWrapper == null
              || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // Setting the flag first keeps injection to one call per instance even if both onAttach
    // overloads run.
    if (!injected) {
      injected = true;
      ((DeleteQuoteFragment_GeneratedInjector) generatedComponent()).injectDeleteQuoteFragment((DeleteQuoteFragment) this);
    }
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((DeleteQuoteFragment_GeneratedInjector) generatedComponent()).injectDeleteQuoteFragment((DeleteQuoteFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater so views inflated for this dialog can reach its component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
