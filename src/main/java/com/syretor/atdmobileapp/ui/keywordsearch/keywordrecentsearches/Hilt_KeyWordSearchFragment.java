/*
 * Hooks KeyWordSearchFragment into Hilt's fragment component. Attach builds one context wrapper
 * from the host context and injects the fragment a single time. It does this by casting the
 * component of a lazily created FragmentComponentManager to
 * KeyWordSearchFragment_GeneratedInjector. Afterwards getContext() and onGetLayoutInflater() hand
 * out contexts wrapped for this fragment.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches;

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

public abstract class Hilt_KeyWordSearchFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager() reads it without the lock; it stays null until that
     * method first runs.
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
        // The unlocked check avoids locking once the manager exists; the locked recheck stops a
        // second thread that also saw null from creating another manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        // Must come before initContextWrapper, which wraps super.getContext().
        super.onAttach(context);
        initContextWrapper();
        // injected keeps injection to once per instance when both onAttach overloads run for the
        // same attach.
        if (!this.injected) {
            this.injected = true;
            ((KeyWordSearchFragment_GeneratedInjector) generatedComponent()).injectKeyWordSearchFragment((KeyWordSearchFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a FragmentComponentManager wrapper around its own context, so
        // views inflated here see a context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // Compares against the wrapper from any earlier attach: when no wrapper exists yet it
        // passes, and a reattach to another activity fails checkState.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((KeyWordSearchFragment_GeneratedInjector) generatedComponent()).injectKeyWordSearchFragment((KeyWordSearchFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are built through this wrapper; others fall back to super.getDefaultViewModelProviderFactory().
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while unattached unless contextFixApplied was set when the wrapper was
        // first built.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Built once; super.getContext() is read directly because this class's getContext() calls
        // back into here.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
