/*
 * Injects MainActivity and backs its view-model factory with the activity's component. The
 * constructor registers a context-available listener that injects MainActivity through
 * MainActivity_GeneratedInjector, which ActivityC implements; the component comes from an
 * ActivityComponentManager created lazily on first use. getDefaultViewModelProviderFactory wraps
 * the platform factory with Hilt's activity factory.
 */
package com.syretor.atdmobileapp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the unlocked null check in componentManager see a manager published by another
     * thread only once it is fully constructed.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object activityComponentLock = new Object();

    public boolean injected = false;

    public Hilt_MainActivity() {
        super();
        final MainActivity mainActivity = (MainActivity) this;
        // Injects the activity once its context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The injected flag limits injection to the first time a context becomes
                // available, so a later callback leaves the fields alone.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((MainActivity_GeneratedInjector) mainActivity.generatedComponent()).injectMainActivity(mainActivity);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (activityComponentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
