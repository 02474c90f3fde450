/*
 * Base class that HomeTabFragment extends to get Hilt injection. On attach it wraps the host
 * context in a Hilt FragmentContextWrapper. It then injects the fragment once, through a fragment
 * component that a FragmentComponentManager creates lazily under a lock. getContext and the layout
 * inflater return wrapped contexts, so the fragment and its inflated views see its Hilt component.
 * View models come from Hilt's fragment factory.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen;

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

public abstract class Hilt_HomeTabFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Published through double-checked locking in componentManager(); volatile makes the finished
     * instance visible to every thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so injection happens once per instance even if both onAttach overloads
     * run.
     */
    public boolean injected = false;

    /**
     * Taken from the base context when the wrapper is first built; it controls what getContext
     * returns after detach.
     */
    public boolean disableGetContextFix;

    /**
     * Created once and then reused; a later attach must come from the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public final void initContextWrapper() {
        // Only the first call builds anything, so later attaches keep the wrapper and flag from
        // the first attach.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once a manager exists; the second, under the lock, stops
        // two threads from each creating a manager.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // A wrapper from an earlier attach must belong to this activity, so a kept fragment moved
        // to another activity fails with this message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper is ready before injection, so getContext already returns it while fields are
        // filled.
        initContextWrapper();
        if (!injected) {
            injected = true;
            HomeTabFragment_GeneratedInjector fragmentInjector = (HomeTabFragment_GeneratedInjector) generatedComponent();
            HomeTabFragment fragment = (HomeTabFragment) this;
            fragmentInjector.injectHomeTabFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // androidx's onAttach(Context) may call onAttach(Activity) as well, and this check keeps
        // that to one injection.
        if (!injected) {
            injected = true;
            HomeTabFragment_GeneratedInjector fragmentInjector = (HomeTabFragment_GeneratedInjector) generatedComponent();
            HomeTabFragment fragment = (HomeTabFragment) this;
            fragmentInjector.injectHomeTabFragment(fragment);
        }
    }

    @Override
    public final Context getContext() {
        // While detached with the fix enabled, null is returned rather than the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context tied to this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the usual factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
