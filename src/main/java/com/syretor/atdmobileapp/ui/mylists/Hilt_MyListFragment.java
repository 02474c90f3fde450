/*
 * Base fragment that attaches MyListFragment to the fragment component. The first attach creates a
 * context wrapper and injects the fragment once via MyListFragment_GeneratedInjector. getContext,
 * the layout inflater and the default view model factory then route through that wrapper and
 * component.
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

public abstract class Hilt_MyListFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Filled on first use inside componentManager(); volatile so the unlocked null check reads a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean disableGetContextFix;

  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Flipped before injection so a second onAttach during the same attach, such as
   * onAttach(Context) forwarding to onAttach(Activity), skips it.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // A previously cached wrapper must belong to this activity; attaching the same instance to
    // another activity throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((MyListFragment_GeneratedInjector) generatedComponent()).injectMyListFragment((MyListFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((MyListFragment_GeneratedInjector) generatedComponent()).injectMyListFragment((MyListFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the base inflater with a fresh wrapper around it, so inflated views can
    // reach this fragment's component.
    return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() because this.getContext() calls back here; both fields are set on
      // the first call only.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    // Detached means the base context is null; then this returns null unless the flag is on, which
    // keeps returning the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
