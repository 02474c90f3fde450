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

/**
 * Hilt base for ToolsFragment, with the same lazy component creation, context wrapping and single
 * injection as the other fragments.
 */
public abstract class Hilt_ToolsFragment extends Fragment implements GeneratedComponentManagerHolder {
    public boolean injected;
    public boolean needsContextFix;
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public Hilt_ToolsFragment() {
        componentLock = new Object();
        injected = false;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.r(), this);
            needsContextFix = FragmentGetContextFix.a(super.r());
        }
    }

    @Override
    public final Object d() {
        // Double-checked locking on componentLock; the volatile field makes the published manager
        // visible to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final Context r() {
        // Returns null while detached unless the context fix flag says the wrapper should still be
        // returned.
        if (super.r() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater Q(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Q(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void K(Context context) {
        super.K(context);
        initContextWrapper();
        // Guards against injecting twice when both attach callbacks run.
        if (injected) {
            return;
        }
        injected = true;
        ((ToolsFragment_GeneratedInjector) d()).inject((ToolsFragment) this);
    }

    @Override
    public final void J(Activity activity) {
        super.J(activity);
        // The fragment must not be reattached to a different activity, because the existing
        // wrapper keeps the first context.
        Preconditions.a( contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        ((ToolsFragment_GeneratedInjector) d()).inject((ToolsFragment) this);
    }

    @Override
    public final ViewModelProvider.Factory g() {
        return DefaultViewModelFactories.b(this, super.g());
    }
}
