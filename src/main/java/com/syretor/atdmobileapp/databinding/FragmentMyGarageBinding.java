/*
 * Inflates fragment_my_garage and gathers typed references to its views in one immutable holder.
 * Both inflate overloads end in bind. bind looks the views up by id below the root and stops at
 * the first one that is absent; otherwise it returns a binding whose fields never change
 * afterwards. Callers use getRoot as the screen's content and the public fields to reach the
 * widgets.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for My Garage (fragment_my_garage): the header with the cart icon and its badge,
 * the product search bar, the garage menu list and the progress bar.
 */
public final class FragmentMyGarageBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. bind casts the view it is given, so the
     * layout's root must be a FrameLayout or a ClassCastException follows.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final TextView cartBadge;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final RecyclerView garageRecyclerView;

    @NonNull
    public final ProgressBar progressBar;

    private FragmentMyGarageBinding(@NonNull FrameLayout rootView, @NonNull ImageView cartIcon,
            @NonNull TextView cartBadge, @NonNull LinearLayout searchLayout,
            @NonNull RecyclerView garageRecyclerView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.cartIcon = cartIcon;
        this.cartBadge = cartBadge;
        this.searchLayout = searchLayout;
        this.garageRecyclerView = garageRecyclerView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyGarageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand below, because LayoutInflater.inflate with true
        // returns the parent rather than the inflated root. Passing parent still lets its layout
        // params apply. parent must not be null when attachToParent is true, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_my_garage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyGarageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break leaves the block with id naming the
        // missing view. For example, if the badge is absent, id is garage_cart_badge and the three
        // lookups after it never run.
        missingId: {
            id = R.id.garage_cart_icon;
            ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) break missingId;
            id = R.id.garage_cart_badge;
            TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartBadge == null) break missingId;
            id = R.id.garage_search_layout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) break missingId;
            id = R.id.garage_recycler_view;
            RecyclerView garageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (garageRecyclerView == null) break missingId;
            id = R.id.garage_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            return new FragmentMyGarageBinding((FrameLayout) rootView, cartIcon, cartBadge, searchLayout,
                    garageRecyclerView, progressBar);
        }
        // Reached only through a break, and turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
