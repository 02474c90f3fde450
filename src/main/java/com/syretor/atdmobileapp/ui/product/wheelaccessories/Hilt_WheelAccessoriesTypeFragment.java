/*
 * Gives the wheel accessories type dialog its dependency injection. Attaching wraps the host
 * context and runs WheelAccessoriesTypeFragment_GeneratedInjector once against the fragment
 * component. That component comes from a lazily built, lock-guarded manager. The inflater, the
 * view-model factory and getContext all hand out objects tied to it, so everything the dialog
 * creates sees the same bindings.
 */
package com.syretor.atdmobileapp.ui.product.wheelaccessories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Dialog base for WheelAccessoriesTypeFragment: wraps its context so views and lookups see the fragment's component,
 * and injects members once on first attach.
 */
public abstract class Hilt_WheelAccessoriesTypeFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first ensureContextWrapper call and kept for the fragment's life; the Activity
   * attach overload compares it against the new activity.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixNeeded;

  /**
   * Guards injection: the Context overload's super call reaches the Activity overload, so
   * ensureInjection runs twice per attach and only the first call injects.
   */
  public boolean injected = false;

  /**
   * Written under componentManagerLock and read without it; volatile makes that unlocked read see
   * a complete object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException when the existing wrapper belongs to a different activity
    // than the one now attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    ensureInjection();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    ensureInjection();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by the dialog get a context that exposes the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null test avoids locking once created; the second, under the lock, keeps
    // concurrent callers from building two managers.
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
    // With no host context, null is returned unless contextFixNeeded is true, in which case the
    // earlier wrapper is returned.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated against the host context at the moment the wrapper is first made.
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private void ensureInjection() {
    if (!injected) {
      // Marked before injecting, so the injector runs at most once even if attach is re-entered.
      injected = true;
      ((WheelAccessoriesTypeFragment_GeneratedInjector) generatedComponent()).injectWheelAccessoriesTypeFragment((WheelAccessoriesTypeFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets view models requested from this dialog be built through Hilt's component, with the
    // default factory wrapped inside.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
