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

/**
 * Base fragment that creates the Hilt component lazily and injects the fragment once on attach.
 */
public abstract class Hilt_KeywordSearchResultsFragment extends Fragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean usesGetContextFix;

  public boolean injected = false;

  /**
   * Double-checked locking: the field is volatile so that the lock is only taken while the manager
   * is still null.
   */
  @Override
  public final Object d() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.d();
  }

  @Override
  public final Context r() {
    // With no host context and the fix flag off, return null rather than wrap a missing context.
    if (super.r() == null && !usesGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Creates the wrapper only once; the fix flag is read from the same base context at that moment.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.r(), this);
      usesGetContextFix = FragmentGetContextFix.a(super.r());
    }
  }

  /**
   * Inject the Fragment when it is attached to an {@link Activity}
   */
  @Override
  public final void J(Activity activity) {
    // Marks the superclass attach as done, without calling it.
    this.J = true;

    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A second attach must bring the same activity, because the wrapper and component are bound to
    // the first one.
    Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper)==activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    // The injected flag stops a second injection when both attach paths run.
    if (!injected) {
      injected = true;
      ((KeywordSearchResultsFragment_GeneratedInjector) d()).inject((KeywordSearchResultsFragment) this);
    }
  }

  /**
   * Inject the Fragment when it is attached to an {@link Context}
   */
  @Override
  public final void K(Context context) {
    // The superclass attach runs first so that super.r() gives a context for the wrapper.
    super.K(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((KeywordSearchResultsFragment_GeneratedInjector) d()).inject((KeywordSearchResultsFragment) this);
    }
  }

  /**
   * The clone makes views inflated by this fragment see the Hilt-aware context.
   */
  @Override
  public final LayoutInflater Q(Bundle savedInstanceState) {
    LayoutInflater inflater = super.Q(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory g() {
    return DefaultViewModelFactories.b(this, super.g());
  }
}
