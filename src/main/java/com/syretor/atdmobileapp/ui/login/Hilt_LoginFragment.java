/*
 * Fragment base class that injects LoginFragment a single time when it attaches and wraps the host
 * context. Each onAttach overload calls ensureContext, then casts the result of generatedComponent
 * to LoginFragment_GeneratedInjector. The FragmentComponentManager behind that component is built
 * lazily under componentLock. Afterwards getContext and onGetLayoutInflater return the wrapper in
 * place of the raw host context. The default ViewModel factory passes through
 * DefaultViewModelFactories.
 */
package com.syretor.atdmobileapp.ui.login;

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

public abstract class Hilt_LoginFragment extends Fragment
    implements GeneratedComponentManagerHolder {

  /**
   * The field is volatile so that the lock-free null check in componentManager observes a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * This is set from the FragmentGetContextFix flag. When it is true, getContext still returns the
   * saved wrapper after the base context has gone null.
   */
  public boolean needsContextFix;

  /**
   * Setting this before injecting means any further onAttach, from either overload, does not
   * inject again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The first attach passes because no wrapper exists yet. Reattaching to an activity other than
    // the wrapper's activity fails this state check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is created ahead of injection, so getContext already yields it while injection
    // runs.
    ensureContext();
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    // This overload injects without the activity comparison. The shared injected flag prevents a
    // second injection when both overloads are called.
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
    }
  }

  // Use a ContextWrapper rather than injecting directly into the base Context in order to
  // lazily inject the LayoutInflater.
  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so views inflated for the login fragment get the wrapped context, and
    // the base inflater stays unchanged.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test avoids locking once the manager is set, and the inner
    // test stops racing threads from each creating one.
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
    // Only the first call creates the wrapper. It is reused afterwards, even if the base context
    // changes.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null. When needsContextFix is false this
    // returns null; when it is true, the earlier wrapper is returned.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate, and DefaultViewModelFactories returns
    // the factory used for this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
