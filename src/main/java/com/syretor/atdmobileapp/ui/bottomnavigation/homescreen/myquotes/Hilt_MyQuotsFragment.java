/*
 * Base Fragment for MyQuotsFragment that connects it to Hilt. On attach it builds one context
 * wrapper, lazily creates the fragment component, and injects the fragment through it once. The
 * same wrapper is handed out by getContext, and a new wrapper backs each cloned inflater, so code
 * and views can reach the component through their context. View models come from Hilt's factory
 * over the default.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes;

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

public abstract class Hilt_MyQuotsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContext and then reused for every getContext call.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled, read once; while false, a null
   * host context makes getContext return null.
   */
  public boolean contextFixed;

  /**
   * volatile so the unlocked check in componentManager() never sees a half-built manager.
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
    // Only the first caller locks and builds; the inner null check keeps a racing caller from
    // making a second manager.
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
    // returned; with contextFixed true, the wrapper is returned even when the host context is
    // gone.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach or on re-attach to the same activity the wrapper already points to.
    Preconditions.checkState(contextWrapper == null
              || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // Setting the flag first limits injection to one call even when both onAttach overloads run.
    if (!injected) {
      injected = true;
      ((MyQuotsFragment_GeneratedInjector) generatedComponent()).injectMyQuotsFragment((MyQuotsFragment) this);
    }
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((MyQuotsFragment_GeneratedInjector) generatedComponent()).injectMyQuotsFragment((MyQuotsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloned with a wrapper so views inflated here reach the fragment's component through their
    // context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
