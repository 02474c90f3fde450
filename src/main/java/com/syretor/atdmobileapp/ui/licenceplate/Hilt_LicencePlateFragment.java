/*
 * Fragment base class that wraps the host context and injects LicencePlateFragment exactly once
 * when the fragment attaches. Both onAttach overloads call ensureContext first and then call
 * generatedComponent, which gets the component from a FragmentComponentManager that
 * componentManager builds lazily with double-checked locking. They cast that component to
 * LicencePlateFragment_GeneratedInjector. After ensureContext builds contextWrapper, getContext
 * and the layout inflater expose that wrapper instead of the raw host context. The default
 * ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.syretor.atdmobileapp.ui.licenceplate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LicencePlateFragment extends Fragment
    implements GeneratedComponentManagerHolder {

  /**
   * The field is volatile so that the unlocked null check in componentManager sees a manager that
   * another thread has fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * This holds the FragmentGetContextFix flag read in ensureContext. When it is true, getContext
   * keeps returning the old wrapper even after the base context becomes null.
   */
  public boolean needsContextFix;

  /**
   * The flag is set before injection runs, so a later onAttach from either overload skips
   * injecting a second time.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The check passes on the first attach, when no wrapper exists yet. It fails if the fragment
    // is reattached to a different activity than the one its wrapper was built from.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built before injecting, so getContext already returns it while injected code
    // runs.
    ensureContext();
    if (!injected) {
      injected = true;
      ((LicencePlateFragment_GeneratedInjector) generatedComponent())
          .injectLicencePlateFragment((LicencePlateFragment) this);
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    // The Context overload injects without the activity check. The shared injected flag stops
    // injection from running twice when both overloads run for one attach.
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      ((LicencePlateFragment_GeneratedInjector) generatedComponent())
          .injectLicencePlateFragment((LicencePlateFragment) this);
    }
  }

  // Use a ContextWrapper rather than injecting directly into the base Context in order to
  // lazily inject the LayoutInflater.
  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so that views inflated for this fragment receive the wrapped context,
    // and the base inflater is left as it was.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check avoids the lock once the manager exists. The second check stops two threads
    // that both saw null from each creating a manager.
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
    // Only the first call builds the wrapper. Later calls keep it even if the base context has
    // changed.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null. With needsContextFix false this returns
    // null; with it true, execution falls through and returns the earlier wrapper.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate, and DefaultViewModelFactories returns the
    // factory used for this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
