/*
 * Hooks SubmitApprovalsFragment into Hilt: attaching builds a context wrapper and injects the
 * fragment once through a fragment component that is created lazily. After that, getContext and
 * the layout inflater hand out that wrapper instead of the raw host context, and the default
 * view-model factory is routed through Hilt.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals;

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

public abstract class Hilt_SubmitApprovalsFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Taken from the flag check when the wrapper is built; when true, getContext keeps returning the
   * cached wrapper after the host context is gone.
   */
  public boolean contextWrapperContextFixApplied;

  /**
   * Volatile so the unlocked null test in componentManager() never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity than the one the existing wrapper was built for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Members are injected only on the first attach.
    if (!injected) {
      injected = true;
      ((SubmitApprovalsFragment_GeneratedInjector) generatedComponent()).injectSubmitApprovalsFragment((SubmitApprovalsFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    // In androidx this call forwards to onAttach(Activity) when there is a host activity, so the
    // injected flag stops a second injection here.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SubmitApprovalsFragment_GeneratedInjector) generatedComponent()).injectSubmitApprovalsFragment((SubmitApprovalsFragment) this);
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
        // Rechecked under the lock so two racing threads never both build a manager.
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
      // Uses super.getContext() because the override would call back into this method.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach with the flag false, callers get null as they would from a
    // plain fragment.
    if (super.getContext() == null && !contextWrapperContextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
