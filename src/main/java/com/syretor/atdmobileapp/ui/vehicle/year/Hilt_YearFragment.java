/*
 * Base class for YearFragment, a DialogFragment, that connects it to Hilt. Both onAttach overloads
 * build one context wrapper. Then, if the injected flag is still false, they inject the fragment
 * through YearFragment_GeneratedInjector, taken from the lazily created component. getContext()
 * returns that wrapper, onGetLayoutInflater() points a copy of the inflater at a Hilt wrapper, and
 * the default ViewModel factory is wrapped by Hilt's fragment factory.
 */
package com.syretor.atdmobileapp.ui.vehicle.year;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_YearFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once, and this class never clears it, so every later getContext() returns this same
     * wrapper. onAttach(Activity) compares the activity it wraps with the new host.
     */
    public ContextWrapper contextWrapper;

    public boolean contextFixApplied;

    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads test and set this flag, so injection runs at most once per instance,
     * even when both overloads run or the fragment is attached again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((YearFragment_GeneratedInjector) generatedComponent())
                    .injectYearFragment((YearFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload skips the same-host check that the Activity overload makes.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((YearFragment_GeneratedInjector) generatedComponent())
                    .injectYearFragment((YearFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext copies the inflater but points the copy at a Hilt wrapper, so views
        // inflated for this dialog get that wrapper as their context.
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
        // Example: once detached, super.getContext() is null. With contextFixApplied false this
        // returns null; with it true, the old wrapper is still returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
