package com.syretor.atdmobileapp.ui.keywordsearch.filterandsort;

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

/**
 * Same as the other Hilt bases but extends DialogFragment, so the dialog uses the wrapped context
 * too.
 */
public abstract class Hilt_FilterFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the unlocked first check in d().
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean contextFixApplied;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * Double-checked locking: at most one component manager per fragment, even with concurrent
     * first calls.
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
        // The super call must run before initContextWrapper, which reads super.r().
        super.K(context);
        initContextWrapper();
        // Prevents a second injection when both attach paths run.
        if (!this.injected) {
            this.injected = true;
            ((FilterFragment_GeneratedInjector) d()).injectFilterFragment((FilterFragment) this);
        }
    }

    @Override
    public final LayoutInflater Q(Bundle bundle) {
        LayoutInflater inflater = super.Q(bundle);
        // The wrapper lets views from this inflater resolve the fragment component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void J(Activity activity) {
        this.J = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // Rejects an attach to a different activity than the one the existing wrapper was built
        // for.
        Preconditions.a(contextWrapper2 == null || FragmentComponentManager.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FilterFragment_GeneratedInjector) d()).injectFilterFragment((FilterFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory g() {
        // Hilt view models come from the wrapped factory; the default factory handles the rest.
        return DefaultViewModelFactories.b(this, super.g());
    }

    @Override
    public final Context r() {
        // No base context and no fix flag means no wrapper is built and null is returned.
        if (super.r() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Idempotent: the wrapper and flag are set only the first time.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.r(), this);
            this.contextFixApplied = FragmentGetContextFix.a(super.r());
        }
    }
}
