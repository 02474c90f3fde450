/*
 * Binds the fragment_communication_settings layout, a RelativeLayout with an icon image, a
 * Material TabLayout and a ViewPager. inflate inflates and optionally attaches the root; bind then
 * finds icon, tab_layout and view_pager in that order and returns a binding or throws naming the
 * first missing id.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syretor.atdmobileapp.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCommunicationSettingsBinding implements ViewBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout root;

    /**
     * The binding only holds the tabs and the pager; nothing here links them to each other.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public FragmentCommunicationSettingsBinding(@NonNull RelativeLayout root, @NonNull ImageView icon, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.root = root;
        this.icon = icon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent only supplies the root's layout params.
        View view = inflater.inflate(R.layout.fragment_communication_settings, parent, false);
        if (attachToParent) {
            // Added before bind, so the view stays in the parent if bind throws; a null parent
            // with attachToParent true throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentCommunicationSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the current lookup; with icon found but tab_layout absent, the break
            // reports R.id.tab_layout.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // A view with this id whose class is not ViewPager or a subclass of it fails here with
            // ClassCastException.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new FragmentCommunicationSettingsBinding((RelativeLayout) rootView, icon, tabLayout, viewPager);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
