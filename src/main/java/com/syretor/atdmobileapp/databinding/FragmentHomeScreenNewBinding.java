package com.syretor.atdmobileapp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding for the home screen, with a bottom navigation bar in a LinearLayout root.
 */
public final class FragmentHomeScreenNewBinding implements ViewBinding {

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final LinearLayout root;

    public FragmentHomeScreenNewBinding(@NonNull LinearLayout root, @NonNull BottomNavigationView bottomNav) {
        this.root = root;
        this.bottomNav = bottomNav;
    }
}
