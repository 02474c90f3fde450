/*
 * Dialog base that wires FrequencyDialog into the fragment component. Attaching builds a fragment
 * context wrapper and injects the dialog once through FrequencyDialog_GeneratedInjector. From then
 * on getContext, the layout inflater and the default view model factory all route through that
 * wrapper and component.
 */
package com.syretor.atdmobileapp.ui.mylists;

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

public abstract class Hilt_FrequencyDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built lazily with double-checked locking on componentManagerLock; volatile makes the unlocked
   * null check see a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean disableGetContextFix;

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // If an earlier attach cached a wrapper, its activity must be the new one; reattaching to a
    // different activity throws IllegalStateException instead of reusing a stale context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The framework's onAttach(Context) may call onAttach(Activity) itself, so this flag lets only
    // the first overload to run perform the injection.
    if (!injected) {
      injected = true;
      ((FrequencyDialog_GeneratedInjector) generatedComponent()).injectFrequencyDialog((FrequencyDialog) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((FrequencyDialog_GeneratedInjector) generatedComponent()).injectFrequencyDialog((FrequencyDialog) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapper bound to this dialog, so views inflated through
    // it can reach the dialog's component.
    return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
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
    // Checks super.getContext() because the override path would recurse; once detached, null comes
    // back unless the flag disabled that behavior, in which case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
