/*
 * inflate builds fragment_home_screen and passes it to bind, which checks the root for null and
 * casts it to a FrameLayout without looking up any children.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the home screen fragment layout. No code looks up a view in it, so it keeps only
 * its root.
 */
public final class FragmentHomeScreenBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private FragmentHomeScreenBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the parent, when non-null, only supplies layout params for the
        // root.
        View root = inflater.inflate(R.layout.fragment_home_screen, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here, before bind is reached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeScreenBinding bind(@NonNull View rootView) {
        // A null root throws here with the argument name, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a FrameLayout.
        return new FragmentHomeScreenBinding((FrameLayout) rootView);
    }
}
