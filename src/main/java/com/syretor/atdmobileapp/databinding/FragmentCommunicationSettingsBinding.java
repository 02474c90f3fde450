package com.syretor.atdmobileapp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for communication settings, with tabs over a ViewPager under a RelativeLayout root.
 */
public final class FragmentCommunicationSettingsBinding implements ViewBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The tab layout and pager are stored together so callers can link them.
     */
    public FragmentCommunicationSettingsBinding(@NonNull RelativeLayout root, @NonNull ImageView icon, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.root = root;
        this.icon = icon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
