package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches;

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
 * Hilt base for KeyWordSearchFragment: lazy component manager, wrapped context and one-time
 * injection.
 */
public abstract class Hilt_KeyWordSearchFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so threads skipping the lock see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean contextFixApplied;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * The inner null check stops a second manager being made after a thread waited on the lock.
     */
    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final void K(Context context) {
        // Must come before initContextWrapper, which wraps super.r().
        super.K(context);
        initContextWrapper();
        // Set before injecting so a repeated attach does not inject twice.
        if (!this.injected) {
            this.injected = true;
            ((KeyWordSearchFragment_GeneratedInjector) d()).injectKeyWordSearchFragment((KeyWordSearchFragment) this);
        }
    }

    @Override
    public final LayoutInflater Q(Bundle bundle) {
        LayoutInflater inflater = super.Q(bundle);
        // Each inflate gets a fresh wrapper bound to this fragment for view injection.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void J(Activity activity) {
        this.J = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // Throws if reattached to another activity, since the wrapper and component stay tied to
        // the first.
        Preconditions.a(contextWrapper2 == null || FragmentComponentManager.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((KeyWordSearchFragment_GeneratedInjector) d()).injectKeyWordSearchFragment((KeyWordSearchFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory g() {
        // Hilt view models are built through this wrapper; others fall back to super.g().
        return DefaultViewModelFactories.b(this, super.g());
    }

    @Override
    public final Context r() {
        // Returns null instead of wrapping a missing base context when the fix flag is off.
        if (super.r() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * The first call fixes both the wrapper and the flag for the fragment's lifetime.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.r(), this);
            this.contextFixApplied = FragmentGetContextFix.a(super.r());
        }
    }
}
