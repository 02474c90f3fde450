/*
 * Hooks ChooseProfileFragment into Hilt's fragment component. On attach it builds one context
 * wrapper from the host context. Once per instance, it casts the component from a lazily created
 * FragmentComponentManager to ChooseProfileFragment_GeneratedInjector and injects the fragment.
 * getContext() and onGetLayoutInflater() then hand out wrapped contexts, and Hilt's factory wraps
 * the default view model factory.
 */
package com.syretor.atdmobileapp.ui.chooseprofile;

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

public abstract class Hilt_ChooseProfileFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager written by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the creation of componentManager; reads after creation skip it.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set once, from FragmentGetContextFix, when the wrapper is built; when true, getContext()
     * keeps returning the wrapper after the host context is gone.
     */
    public boolean contextFixApplied;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the outer test skips locking once a manager exists, and the inner one
        // stops two threads that both saw null from each creating a manager.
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
        // The super call runs first so super.getContext() is set before the wrapper is built from it.
        super.onAttach(context);
        initContextWrapper();
        // The flag makes injection happen once even when both onAttach overloads run for the same attach.
        if (!this.injected) {
            this.injected = true;
            ((ChooseProfileFragment_GeneratedInjector) generatedComponent()).injectChooseProfileFragment((ChooseProfileFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context built by FragmentComponentManager around
        // the inflater's own context and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is this one; e.g. if the
        // fragment was attached first to activity A, a later attach to activity B fails here
        // because the kept wrapper still finds A.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ChooseProfileFragment_GeneratedInjector) generatedComponent()).injectChooseProfileFragment((ChooseProfileFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-backed view models can be created; other view models
        // still use super.getDefaultViewModelProviderFactory().
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach super.getContext() is null, so null comes back unless an
        // earlier wrapper build set contextFixApplied.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Builds the wrapper only once; later calls keep the first one, which the check in
        // onAttach(Activity) relies on. It reads super.getContext() because this class's
        // getContext() calls back into here.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
