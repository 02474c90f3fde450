/*
 * Hooks ToolsFragment, a plain Fragment, into Hilt. On attach it wraps the host context, gets the
 * fragment component from a FragmentComponentManager built on first use, and injects the fragment
 * only once. getContext, the layout inflater and the default ViewModel factory all go through Hilt
 * wrappers, so they are tied to this fragment's component.
 */
package com.syretor.atdmobileapp.ui.product.tools;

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

public abstract class Hilt_ToolsFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Flipped to true before injectToolsFragment runs, so repeated attaches through either
     * overload never inject twice.
     */
    public boolean injected;
    /**
     * When true, getContext builds and returns the wrapper even after the host context has become
     * null.
     */
    public boolean needsContextFix;
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public Hilt_ToolsFragment() {
        componentLock = new Object();
        injected = false;
    }

    public final void initContextWrapper() {
        // Builds the wrapper only once, so every later getContext returns the same object around
        // the first host context.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the lock is taken only while no manager exists, and the second
        // check keeps concurrent callers from building two.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // Returns null for a detached fragment unless needsContextFix was set when the wrapper was
        // built.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's own context so that views inflated for this fragment are tied to
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Called after super.onAttach, so the superclass context the wrapper needs is present.
        initContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        ((ToolsFragment_GeneratedInjector) generatedComponent()).injectToolsFragment((ToolsFragment) this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException-style precondition failures when a retained wrapper points
        // at a different activity than the one now attaching; a null wrapper means a first attach
        // and always passes.
        Preconditions.checkState( contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        ((ToolsFragment_GeneratedInjector) generatedComponent()).injectToolsFragment((ToolsFragment) this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt, which returns a factory that can create
        // Hilt-injected ViewModels for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
