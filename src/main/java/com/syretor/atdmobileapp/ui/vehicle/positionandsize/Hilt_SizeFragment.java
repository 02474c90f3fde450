/*
 * Base dialog fragment linking SizeFragment to a Hilt fragment component. The component manager is
 * built lazily exactly once. The first attach makes a context wrapper bound to this fragment and
 * then injects the subclass through SizeFragment_GeneratedInjector. After that, getContext and the
 * layout inflater hand out that wrapper, and the default ViewModel factory is wrapped by Hilt's
 * fragment factory.
 */
package com.syretor.atdmobileapp.ui.vehicle.positionandsize;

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

public abstract class Hilt_SizeFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Taken from the flag read in initContextWrapper; while true, getContext returns the wrapper
     * even without a superclass context.
     */
    public boolean hasContextFix;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the lock-free first check in componentManager can't observe a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // If two threads race, both may pass the outer check, but only the one that takes the lock
        // first creates the manager.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper from an earlier attach points at another activity; it runs before
        // initContextWrapper because that method keeps an existing wrapper.
        Preconditions.checkState(
        contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
        initContextWrapper();
        // Flag set before the injector call so repeated attaches inject only once; the cast needs
        // this instance to be a SizeFragment.
        if (!injected) {
            injected = true;
            ((SizeFragment_GeneratedInjector) generatedComponent()).injectSizeFragment((SizeFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, no activity check. If the superclass call also reaches
        // that overload, the existing wrapper and the flag make this a no-op.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SizeFragment_GeneratedInjector) generatedComponent()).injectSizeFragment((SizeFragment) this);
        }
    }

    // Clones the inflater with a context wrapper bound to this fragment.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // The flag defaults to false, so before any wrapper exists a fragment without a host
        // context returns null.
        if (super.getContext() == null && !hasContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
