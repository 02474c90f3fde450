/*
 * Wraps fragment_splash, whose FrameLayout root is the only view bound. No child is looked up, so
 * bind only checks the root for null and casts it.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.syretor.atdmobileapp.R;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentSplashBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Public, so callers can wrap any FrameLayout directly, skipping bind's null check.
     */
    public FragmentSplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself; attaching, when requested,
        // happens next and needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        // Explicit null check despite @NonNull, so a null argument fails here with the message
        // rootView rather than at a later use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root other than a FrameLayout throws ClassCastException.
        return new FragmentSplashBinding((FrameLayout) rootView);
    }
}
