/*
 * Hooks TiresBrandFragment, a DialogFragment, into Hilt. On attach it wraps the host context,
 * obtains the fragment component from a lazily built FragmentComponentManager, and injects the
 * fragment once. getContext and the layout inflater both return wrapped contexts tied to this
 * fragment. The default ViewModel factory is passed through Hilt's fragment factory.
 */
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

public abstract class Hilt_TiresBrandFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set just before the injector call, so a later onAttach through either overload skips
     * injection; nothing resets it.
     */
    public boolean injected;
    /**
     * Read only by getContext: when true, a null host context still leads to building and
     * returning the wrapper instead of null.
     */
    public boolean needsContextFix;
    /**
     * Guards only the creation of componentManager, not the other fields.
     */
    public final Object componentLock;
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public Hilt_TiresBrandFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking once the manager exists; the inner one stops two racing
        // threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built once and reused, so every later getContext() call returns the same wrapper around the
            // host context.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context and without the flag, callers get null.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a context wrapper of itself, so views inflated through it can
        // reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so super.getContext() is already set when the wrapper is
        // built.
        initContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        ((TiresBrandFragment_GeneratedInjector) generatedComponent()).injectTiresBrandFragment((TiresBrandFragment) this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to an activity other than the one the existing wrapper resolves to.
        // The first attach always passes because the wrapper is still null.
        Preconditions.checkState( contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        ((TiresBrandFragment_GeneratedInjector) generatedComponent()).injectTiresBrandFragment((TiresBrandFragment) this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that ViewModels requested without an explicit factory
        // are resolved through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
