/*
 * Hooks SortFragment, a DialogFragment, into Hilt's fragment component. Attach runs the super call
 * and builds one context wrapper from the host context. Only on the first attach, it then injects
 * the fragment through SortFragment_GeneratedInjector, obtained from a lazily created
 * FragmentComponentManager. getContext() returns the wrapper and inflation uses it, and view
 * models come from Hilt's wrapping factory.
 */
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

public abstract class Hilt_SortFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager() sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean contextFixApplied;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // The inner check under componentManagerLock means only one manager is created
                    // per instance.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        // Runs first so super.getContext() is available when initContextWrapper wraps it.
        super.onAttach(context);
        initContextWrapper();
        // The flag limits injection to once per instance, whichever onAttach overload runs first.
        if (!this.injected) {
            this.injected = true;
            ((SortFragment_GeneratedInjector) generatedComponent()).injectSortFragment((SortFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // If a wrapper is kept from an earlier attach, the new activity must be the one that
        // wrapper resolves to; otherwise checkState fails.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SortFragment_GeneratedInjector) generatedComponent()).injectSortFragment((SortFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null before attach and after detach, unless contextFixApplied was set when the
        // wrapper was built.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Guarded so the first context wins; it calls super.getContext() because this class's
        // getContext() would recurse here.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded once from FragmentGetContextFix; when true, getContext() keeps returning
            // this wrapper after detach.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
