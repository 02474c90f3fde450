/*
 * Hilt base class for KeywordSearchResultsFragment. On attach it builds a context wrapper once and
 * then injects the fragment's members once, through a fragment component manager that is created
 * lazily under a lock. getContext, the layout inflater and the default view model factory all go
 * through Hilt wrappers, so views and view models in this fragment are served by the same
 * component.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults;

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

public abstract class Hilt_KeywordSearchResultsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that the unlocked null check in componentManager sees a fully built
   * instance that another thread has published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean usesGetContextFix;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check, made inside the lock, stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null, so null is returned as a plain fragment would.
    // The exception is when usesGetContextFix was set true at an earlier attach; then the existing
    // wrapper is still returned.
    if (super.getContext() == null && !usesGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only once, together with the wrapper, from the context of the first
      // attach.
      usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Inject the Fragment when it is attached to an {@link Activity}
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper left over from an attach to a different activity would point at the wrong host, so
    // the check fails in that case.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper)==activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    // Both onAttach overloads can run during one attach, and this flag limits member injection to
    // a single call.
    if (!injected) {
      injected = true;
      ((KeywordSearchResultsFragment_GeneratedInjector) generatedComponent()).injectKeywordSearchResultsFragment((KeywordSearchResultsFragment) this);
    }
  }

  /**
   * Inject the Fragment when it is attached to an {@link Context}
   */
  @Override
  public final void onAttach(Context context) {
    // The superclass attach runs first so that super.getContext() gives a context for the wrapper.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((KeywordSearchResultsFragment_GeneratedInjector) generatedComponent()).injectKeywordSearchResultsFragment((KeywordSearchResultsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
    // Hilt's view-level bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt can build view models requested through this
    // fragment, with the original factory kept as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
