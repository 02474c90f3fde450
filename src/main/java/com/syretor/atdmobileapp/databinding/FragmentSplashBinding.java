package com.syretor.atdmobileapp.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose layout has only a FrameLayout root kept.
 */
public final class FragmentSplashBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentSplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }
}
