/*
 * Base class that WorkingQuoteDetailsFragment extends to get Hilt injection. On attach it wraps
 * the host context in a Hilt FragmentContextWrapper and then injects the fragment once, through a
 * fragment component that a FragmentComponentManager creates lazily. getContext and the layout
 * inflater hand out wrapped contexts, so the fragment and the views it inflates see its Hilt
 * component. The default view model factory is swapped for Hilt's fragment factory.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails;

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

public abstract class Hilt_WorkingQuoteDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Written at most once, inside the double-checked lock in componentManager(); volatile lets
     * other threads see the finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so the two onAttach overloads inject the fragment only once between
     * them.
     */
    public boolean injected = false;
    /**
     * Built once by initContextWrapper and reused for later attaches and for every getContext
     * call.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the base context when the wrapper is built; decides whether getContext returns
     * null once the fragment is detached.
     */
    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity, so re-attaching
        // a kept fragment to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper before injection, so getContext already returns it while fields are
        // being filled.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((WorkingQuoteDetailsFragment_GeneratedInjector) generatedComponent()).injectWorkingQuoteDetailsFragment((WorkingQuoteDetailsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // androidx's onAttach(Context) can also call onAttach(Activity), and this flag stops that
        // from injecting a second time.
        if (!injected) {
            injected = true;
            ((WorkingQuoteDetailsFragment_GeneratedInjector) generatedComponent()).injectWorkingQuoteDetailsFragment((WorkingQuoteDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper that is tied to this fragment, so inflated views can
        // reach its Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock for speed, then again under the lock so two threads cannot
        // create two managers.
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
        // Passes the usual factory to Hilt's fragment factory, which receives it as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Does nothing after the first call, so the wrapper and the flag keep the values from the
        // first attach.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached and the fix is enabled, returns null rather than the old
        // wrapper; with the fix disabled, the wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }
}
