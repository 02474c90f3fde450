/*
 * Activity base class for BarcodeFragment that injects it through Hilt's activity component. The
 * constructor registers a listener that injects once, when a context becomes available. Injection
 * uses a component manager created lazily under a lock, and the default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package com.syretor.atdmobileapp.ui.vin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BarcodeFragment extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_BarcodeFragment() {
        super();
        // Registered in the constructor, before any context exists, so the listener is already in
        // place when the activity receives one.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag limits injection to the first context callback on this instance.
                if (!injected) {
                    injected = true;
                    ((BarcodeFragment_GeneratedInjector) generatedComponent()).injectBarcodeFragment((BarcodeFragment) Hilt_BarcodeFragment.this);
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
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
