/*
 * Hooks FilterFragment, a DialogFragment, into Hilt's fragment component. Attach builds a single
 * context wrapper from the host context. It then injects the fragment once, through the component
 * of a lazily created FragmentComponentManager cast to FilterFragment_GeneratedInjector.
 * getContext() returns the wrapped context and inflation uses it, and view models get Hilt's
 * wrapping factory.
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

public abstract class Hilt_FilterFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the unlocked first check in componentManager().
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
                // The second null check under the lock keeps two racing threads from each creating
                // a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        // The super call must run before initContextWrapper, which reads super.getContext().
        super.onAttach(context);
        initContextWrapper();
        // injected is set before injecting so the fragment is injected only once per instance,
        // even when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((FilterFragment_GeneratedInjector) generatedComponent()).injectFilterFragment((FilterFragment) this);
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
        // Rejects a reattach to a different activity: the wrapper kept from the first attach must
        // resolve to the same activity, or checkState fails with the message shown.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FilterFragment_GeneratedInjector) generatedComponent()).injectFilterFragment((FilterFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are built through the wrapping factory; other view models fall back to
        // the super factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When unattached, this returns null unless an earlier wrapper build set
        // contextFixApplied, in which case the old wrapper is returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Only the first call builds the wrapper; it uses super.getContext() since calling
            // getContext() here would loop back into this method.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
