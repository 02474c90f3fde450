/*
 * Base class for VINFragment, a plain Fragment, that ties it to Hilt's fragment component.
 * Attaching creates one context wrapper and then injects once through
 * VINFragment_GeneratedInjector, taken from a component manager built lazily under a lock.
 * getContext(), the layout inflater and the default ViewModel factory are each wrapped by Hilt
 * helpers that are given this fragment.
 */
package com.syretor.atdmobileapp.ui.vin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VINFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean contextFixApplied;

    /**
     * Volatile, so a manager published by the locked block in componentManager() is seen fully
     * built by threads that read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stops one instance from being attached to two activities. A surviving wrapper must wrap
        // the same activity, or checkState fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((VINFragment_GeneratedInjector) generatedComponent())
                    .injectVINFragment((VINFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((VINFragment_GeneratedInjector) generatedComponent())
                    .injectVINFragment((VINFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater copy uses a Hilt wrapper as its context, so views inflated by this fragment
        // see that wrapper instead of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and contextFixApplied is false.
        // Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with building the wrapper; later attaches reuse the wrapper and
            // do not refresh this flag.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
