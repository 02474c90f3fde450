/*
 * DialogFragment base class that wraps the host context and injects StatesFragment once when the
 * fragment attaches. The onAttach overloads call ensureContext and then cast the result of
 * generatedComponent to StatesFragment_GeneratedInjector. componentManager creates that
 * component's manager lazily under componentLock. Once contextWrapper exists, getContext and
 * onGetLayoutInflater hand out the wrapper rather than the raw host context.
 * DefaultViewModelFactories wraps the default ViewModel factory.
 */
package com.syretor.atdmobileapp.ui.licenceplate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StatesFragment extends DialogFragment
    implements GeneratedComponentManagerHolder {

  /**
   * The field is volatile so that a thread reading it outside the lock sees a completely
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * This is true when FragmentGetContextFix reports the fix as disabled. In that case getContext
   * returns the stored wrapper even after the base context becomes null.
   */
  public boolean needsContextFix;

  /**
   * The flag is raised before injecting, so reattaching or calling both overloads injects only
   * once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A first attach with no wrapper always passes. A later attach whose activity differs from the
    // wrapper's activity fails the state check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before injection, so that getContext already returns it during
    // injection.
    ensureContext();
    if (!injected) {
      injected = true;
      ((StatesFragment_GeneratedInjector) generatedComponent()).injectStatesFragment((StatesFragment) this);
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    // This overload performs the same injection without comparing activities. The injected flag
    // keeps the two overloads from both injecting.
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      ((StatesFragment_GeneratedInjector) generatedComponent()).injectStatesFragment((StatesFragment) this);
    }
  }

  // Use a ContextWrapper rather than injecting directly into the base Context in order to
  // lazily inject the LayoutInflater.
  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater gives views inflated for this dialog the wrapped context and leaves the
    // base inflater untouched.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // This uses double-checked locking: the outer check skips the lock once the manager is set,
    // and the inner check prevents two managers when threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContext() {
    // The wrapper is built only on the first call and is kept afterwards, whatever the base
    // context later becomes.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: once detached, super.getContext() is null. With needsContextFix false this returns
    // null; with it true, the old wrapper is returned.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is the delegate, and DefaultViewModelFactories returns the factory
    // this dialog uses for view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
