package com.syretor.atdmobileapp.ui.product.tires.brands;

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
 * Hilt base for TiresBrandFragment: it creates the fragment component lazily, wraps the context,
 * and injects once on attach.
 */
public abstract class Hilt_TiresBrandFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    public boolean injected;
    public boolean needsContextFix;
    public final Object componentLock;
    /**
     * Volatile so the double-checked creation in d() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public Hilt_TiresBrandFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object d() {
        // Double-checked locking: the lock is only taken while the manager is still missing, and
        // at most one manager is ever built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.d();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built once and reused, so every later r() call returns the same wrapper around the
            // host context.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.r(), this);
            needsContextFix = FragmentGetContextFix.a(super.r());
        }
    }

    @Override
    public final Context r() {
        // Before attach the base context is null; returning null then keeps the fragment looking
        // detached unless the context fix flag is set.
        if (super.r() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater Q(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Q(savedInstanceState);
        // The inflater is cloned with a fragment-bound context so that views it inflates can reach
        // the fragment component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void K(Context context) {
        super.K(context);
        initContextWrapper();
        // Both attach callbacks can run for the same attach; this flag makes injection happen
        // exactly once.
        if (injected) {
            return;
        }
        injected = true;
        ((TiresBrandFragment_GeneratedInjector) d()).inject((TiresBrandFragment) this);
    }

    @Override
    public final void J(Activity activity) {
        super.J(activity);
        // The context wrapper is never replaced, so a second attach to a different activity would
        // leave it pointing at the old one; this check fails instead.
        Preconditions.a( contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        ((TiresBrandFragment_GeneratedInjector) d()).inject((TiresBrandFragment) this);
    }

    @Override
    public final ViewModelProvider.Factory g() {
        // Wraps the default factory so view models can be created through Hilt.
        return DefaultViewModelFactories.b(this, super.g());
    }
}
