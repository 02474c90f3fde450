/*
 * Base fragment that hooks Hilt into BarcodeSearchFragment. On attach it wraps the host context,
 * lazily builds a FragmentComponentManager under a lock, and injects the fragment once through
 * BarcodeSearchFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out the wrapped
 * context, so inflated views can reach the fragment component. The default ViewModel factory is
 * routed through Hilt.
 */
package com.syretor.atdmobileapp.ui.barcode;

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

public abstract class Hilt_BarcodeSearchFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the FragmentGetContextFix result; when true, getContext keeps returning the wrapper even
   * after super.getContext() becomes null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the unsynchronized first check in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * AndroidX's onAttach(Context) calls onAttach(Activity), so both overloads run for one attach;
   * this flag stops a second injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock stops two racing threads from each building a manager.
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Passes on the first attach (null wrapper) or when the same activity returns; a retained
    // fragment moving to a new activity fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BarcodeSearchFragment_GeneratedInjector) generatedComponent()).injectBarcodeSearchFragment((BarcodeSearchFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BarcodeSearchFragment_GeneratedInjector) generatedComponent()).injectBarcodeSearchFragment((BarcodeSearchFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Once detached, the host context is null, and without the flag this returns null rather than
    // the stale wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper lets views inflated for this fragment resolve the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles Hilt ViewModels and falls back to the fragment's own default factory
    // for others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // The wrapper is built once and reused on every later attach and getContext call.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
