/*
 * Holds typed references to the children of the fragment_tires_brand layout: a ScrollView root
 * with a title, a close icon, an included search bar, two labelled RecyclerViews and an apply
 * view. inflate builds the tree and passes its root to bind. bind looks up the eight children in
 * declaration order and wraps the search bar in SearchHeaderBinding as soon as it is found. It
 * then calls the private constructor, so each public field is non-null.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the brand picker: close icon, the search bar (text filter and voice),
 * preferred and other brand lists and the apply button.
 */
public final class FragmentTiresBrandBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeIcon;

    /**
     * A nested binding rather than a view, made by SearchHeaderBinding.bind from the view with id
     * searchBar.
     */
    @NonNull
    public final SearchHeaderBinding searchBar;

    @NonNull
    public final TextView preferredLabel;

    /**
     * The two brand lists are separate RecyclerViews; the binding sets no adapter or layout
     * manager on either.
     */
    @NonNull
    public final RecyclerView preferredBrandsRecyclerView;

    @NonNull
    public final TextView otherLabel;

    @NonNull
    public final RecyclerView otherBrandsRecyclerView;

    /**
     * Typed TextView, so callers get TextView methods, not Button ones.
     */
    @NonNull
    public final TextView applyButton;

    private FragmentTiresBrandBinding(@NonNull ScrollView rootView, @NonNull TextView titleText, @NonNull ImageView closeIcon, @NonNull SearchHeaderBinding searchBar, @NonNull TextView preferredLabel, @NonNull RecyclerView preferredBrandsRecyclerView, @NonNull TextView otherLabel, @NonNull RecyclerView otherBrandsRecyclerView, @NonNull TextView applyButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.searchBar = searchBar;
        this.preferredLabel = preferredLabel;
        this.preferredBrandsRecyclerView = preferredBrandsRecyclerView;
        this.otherLabel = otherLabel;
        this.otherBrandsRecyclerView = otherBrandsRecyclerView;
        this.applyButton = applyButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTiresBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root gets no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTiresBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root for bind, and a given parent only supplies
        // LayoutParams. The addView below attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tires_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentTiresBrandBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it on the first missing view.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.searchBar;
            View searchBarView = ViewBindings.findChildViewById(rootView, id);
            if (searchBarView == null) {
                break missingId;
            }
            // The nested bind runs here, in the middle of the sequence. If a later view such as
            // preferredLabel is missing, this nested binding is built and then dropped when the
            // block breaks.
            SearchHeaderBinding searchBar = SearchHeaderBinding.bind(searchBarView);

            id = R.id.preferredLabel;
            TextView preferredLabel = ViewBindings.findChildViewById(rootView, id);
            if (preferredLabel == null) {
                break missingId;
            }

            id = R.id.preferredBrandsRecyclerView;
            RecyclerView preferredBrandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (preferredBrandsRecyclerView == null) {
                break missingId;
            }

            id = R.id.otherLabel;
            TextView otherLabel = ViewBindings.findChildViewById(rootView, id);
            if (otherLabel == null) {
                break missingId;
            }

            id = R.id.otherBrandsRecyclerView;
            RecyclerView otherBrandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (otherBrandsRecyclerView == null) {
                break missingId;
            }

            id = R.id.applyButton;
            TextView applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            // Fails with ClassCastException unless the layout root is a ScrollView.
            return new FragmentTiresBrandBinding((ScrollView) rootView, titleText, closeIcon, searchBar, preferredLabel, preferredBrandsRecyclerView, otherLabel, otherBrandsRecyclerView, applyButton);
        }
        // Turns the id left by the break into a name like package:id/closeIcon for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
