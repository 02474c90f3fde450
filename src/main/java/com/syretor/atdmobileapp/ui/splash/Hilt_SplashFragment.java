/*
 * Base class for SplashFragment that ties the fragment to a Hilt fragment component. On the first
 * attach, injectIfNecessary wraps the host context. The component, built lazily by
 * componentManager, then injects the fragment through SplashFragment_GeneratedInjector, once per
 * instance. getContext returns that same wrapper, and the layout inflater is cloned with a wrapper
 * too, so code reaching the fragment's context resolves against its component.
 */
package com.syretor.atdmobileapp.ui.splash;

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

public abstract class Hilt_SplashFragment extends Fragment
        implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept afterwards; null means the fragment has never been
     * attached.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public boolean getContextFixEnabled;

    /**
     * Volatile so the unsynchronized null check in componentManager sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContextWrapper;
        // A wrapper cached by an earlier attach must belong to this same activity. Reattaching to
        // a different activity fails here with the given message, because the cached wrapper would
        // still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        // Both overloads can run for a single attach, so this flag limits injection to whichever
        // runs first.
        if (!injected) {
            injected = true;
            ((SplashFragment_GeneratedInjector) generatedComponent()).injectSplashFragment(
                    (SplashFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ((SplashFragment_GeneratedInjector) generatedComponent()).injectSplashFragment(
                    (SplashFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component wrapper makes views inflated by this fragment see
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the second check stops two threads that both saw null from
            // creating two managers.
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
        // Wraps the default factory so ViewModels requested from this fragment can be built
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNecessary() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the unwrapped context at the same moment the wrapper is created;
            // getContext consults it once the fragment has no base context.
            getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before any attach, super.getContext() is null and the flag still holds its
        // default false, so null comes back. With the flag true after a detach, the wrapper cached
        // earlier is returned instead.
        if (super.getContext() == null && !getContextFixEnabled) {
            return null;
        }
        injectIfNecessary();
        return componentContextWrapper;
    }
}
