/*
 * Gives the dialog fragment AddOnsFragmentNew its dependency component, a wrapped context, a
 * wrapped inflater and a view-model factory. On the first onAttach call, ensureContext wraps the
 * host context. generatedComponent then lazily builds a FragmentComponentManager, and its result
 * is cast to AddOnsFragmentNew_GeneratedInjector to inject this fragment. The injected flag and
 * contextWrapper persist across detach, so a reattach reuses the wrapper and does not inject
 * again.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons;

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

public abstract class Hilt_AddOnsFragmentNew extends DialogFragment implements GeneratedComponentManagerHolder {
    // Generated Component
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before injection starts, so the two onAttach overloads together inject at most
     * once per instance.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Decided once, when the wrapper is built, from FragmentGetContextFix; getContext reads it to
     * choose between null and the kept wrapper.
     */
    public boolean contextWrapperFixed;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The condition is true on the first attach, when there is no wrapper yet, or when the
        // wrapper still resolves to this same activity; attaching to a different activity makes it
        // false.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ((AddOnsFragmentNew_GeneratedInjector) generatedComponent()).injectAddOnsFragmentNew((AddOnsFragmentNew) this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ((AddOnsFragmentNew_GeneratedInjector) generatedComponent()).injectAddOnsFragmentNew((AddOnsFragmentNew) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new FragmentContextWrapper around it, so inflated
        // dialog views see a context that carries this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner check stops two racing
        // threads from each creating a manager.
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
        // The default factory from DialogFragment is passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with contextWrapperFixed false this
        // returns null, with it true it returns the wrapper kept from the earlier attach.
        if (super.getContext() == null && !contextWrapperFixed) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
