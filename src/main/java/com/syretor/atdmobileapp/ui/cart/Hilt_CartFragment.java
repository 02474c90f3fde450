/*
 * DialogFragment base for CartFragment that attaches a Hilt fragment component. On attach it wraps
 * the host context, lazily creates one FragmentComponentManager, and injects through
 * CartFragment_GeneratedInjector guarded by the injected flag. The wrapped context backs
 * getContext and the cloned layout inflater. ViewModel creation goes through
 * DefaultViewModelFactories wrapping the superclass factory. The wrapper and manager are built
 * once and never cleared in this class.
 */
package com.syretor.atdmobileapp.ui.cart;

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

public abstract class Hilt_CartFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds what isFragmentGetContextFixDisabled reported when the wrapper was built. A false value
   * makes getContext return null once the host context is gone.
   */
  public boolean getContextFixEnabled;

  /**
   * Volatile, paired with componentManagerLock, so that concurrent first calls publish one
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before the inject call, so injection happens once even if onAttach runs again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    // Calling super first gives ensureContextWrapper a non-null super.getContext() to wrap.
    super.onAttach(activity);
    // Rejects a re-attach to a different activity than the one the existing wrapper belongs to.
    // The first attach passes because the wrapper is null.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CartFragment_GeneratedInjector) generatedComponent()).injectCartFragment(((CartFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CartFragment_GeneratedInjector) generatedComponent()).injectCartFragment(((CartFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment, so inflated views can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is only entered while the manager is null, and the second null check inside it
    // prevents a duplicate manager.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Null is returned only when detached with the flag false. Every other case returns the
    // wrapper, creating it first if needed.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
