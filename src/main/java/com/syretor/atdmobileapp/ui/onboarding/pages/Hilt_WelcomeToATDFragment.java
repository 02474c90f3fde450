/*
 * Hilt plumbing for WelcomeToATDFragment: on attach a context wrapper is built and the fragment
 * component, cast to WelcomeToATDFragment_GeneratedInjector, injects the subclass once.
 * componentManager() creates the FragmentComponentManager lazily under a lock and
 * generatedComponent reads from it. getContext and onGetLayoutInflater expose the wrapper instead
 * of the plain host context, and ViewModels come from Hilt's fragment factory.
 */
package com.syretor.atdmobileapp.ui.onboarding.pages;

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

public abstract class Hilt_WelcomeToATDFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; volatile makes the unlocked first read see a
   * complete object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true ahead of injection so a repeated or overlapping attach call skips it.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Copied from isFragmentGetContextFixDisabled when the wrapper is made; decides whether
   * getContext may return the wrapper while the framework context is null.
   */
  public boolean usesContextFix;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Throws if this fragment instance is re-attached to an activity other than the one its cached
    // wrapper belongs to.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WelcomeToATDFragment_GeneratedInjector) this.generatedComponent()).injectWelcomeToATDFragment(((WelcomeToATDFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WelcomeToATDFragment_GeneratedInjector) this.generatedComponent()).injectWelcomeToATDFragment(((WelcomeToATDFragment) this));
    }
  }

  /**
   * Rebinds the inflater to a wrapper of this fragment so inflated views receive the
   * fragment-bound context.
   */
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
    // Double-checked: the lock is skipped once the field is set, and re-tested inside so only one
    // manager is ever assigned.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // No context before attach unless the context fix flag says otherwise
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    // Reached when the framework context exists or the flag is true; the wrapper is created lazily
    // here if attach has not yet done it.
    ensureContextWrapper();
    return contextWrapper;
  }
}
