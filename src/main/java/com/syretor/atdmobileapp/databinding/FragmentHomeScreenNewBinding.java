/*
 * Binds the fragment_home_screen_new layout, a LinearLayout holding a Material
 * BottomNavigationView. Both inflate overloads end in bind, which needs only the bottomNav child
 * and returns a binding with it and the root, or throws naming bottomNav when it is absent.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syretor.atdmobileapp.R;

public final class FragmentHomeScreenNewBinding implements ViewBinding {

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final LinearLayout root;

    public FragmentHomeScreenNewBinding(@NonNull LinearLayout root, @NonNull BottomNavigationView bottomNav) {
        this.root = root;
        this.bottomNav = bottomNav;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHomeScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeScreenNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent only supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_home_screen_new, parent, false);
        if (attachToParent) {
            // Runs before bind, so a missing bottomNav leaves the view attached; a null parent
            // with the flag set throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeScreenNewBinding bind(@NonNull View rootView) {
        // With a single lookup, the exception below always names R.id.bottomNav.
        int id = R.id.bottomNav;
        BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
        if (bottomNav != null) {
            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentHomeScreenNewBinding((LinearLayout) rootView, bottomNav);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
