/*
 * Gives typed access to the location header's root LinearLayout and ten views: the location icon
 * and name, two containers, four location text views, and the search field and its icon. inflate
 * builds the tree from layout_home_location and passes it to bind. bind resolves each id in turn
 * and returns a binding only when all ten are present. The constructor is private, so bind is the
 * sole way to get an instance, and every instance has passed those checks.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the home tab's location header (layout_home_location), included in
 * fragment_sub_home as locationLayout: the selected location, its distribution center and the
 * vehicle search field.
 */
public final class LayoutHomeLocationBinding implements ViewBinding {

    /**
     * Private here, so the root is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final TextView locationNameText;

    @NonNull
    public final LinearLayout locationDetailsLayout;

    @NonNull
    public final TextView tvLocationName;

    @NonNull
    public final TextView tvLocationAddress;

    @NonNull
    public final TextView tvDistributionCenter;

    @NonNull
    public final TextView tvLocationNumber;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final EditText searchField;

    @NonNull
    public final ImageView searchIcon;

    /**
     * Only bind calls this, after all ten lookups succeeded, so no argument reaching it is null.
     */
    private LayoutHomeLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView locationIcon,
            @NonNull TextView locationNameText, @NonNull LinearLayout locationDetailsLayout,
            @NonNull TextView tvLocationName, @NonNull TextView tvLocationAddress,
            @NonNull TextView tvDistributionCenter, @NonNull TextView tvLocationNumber,
            @NonNull LinearLayout searchLayout, @NonNull EditText searchField, @NonNull ImageView searchIcon) {
        this.rootView = rootView;
        this.locationIcon = locationIcon;
        this.locationNameText = locationNameText;
        this.locationDetailsLayout = locationDetailsLayout;
        this.tvLocationName = tvLocationName;
        this.tvLocationAddress = tvLocationAddress;
        this.tvDistributionCenter = tvDistributionCenter;
        this.tvLocationNumber = tvLocationNumber;
        this.searchLayout = searchLayout;
        this.searchField = searchField;
        this.searchIcon = searchIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container; the caller
        // supplies them when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the inflater can still use parent for LayoutParams
        // while this method keeps the header root as the view to bind.
        View root = inflater.inflate(R.layout.layout_home_location, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeLocationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and the first null breaks here with id still naming it; if both
        // search_layout and search_icon are missing, only search_layout is reported.
        missingId: {
            id = R.id.location_icon;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) break missingId;
            id = R.id.location_name_text;
            TextView locationNameText = ViewBindings.findChildViewById(rootView, id);
            if (locationNameText == null) break missingId;
            id = R.id.location_details_layout;
            // The result is assigned to a LinearLayout, so a view with this id of another type
            // throws ClassCastException rather than reaching the missing-view path.
            LinearLayout locationDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationDetailsLayout == null) break missingId;
            id = R.id.tv_location_name;
            TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationName == null) break missingId;
            id = R.id.tv_location_address;
            TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationAddress == null) break missingId;
            id = R.id.tv_distribution_center;
            TextView tvDistributionCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvDistributionCenter == null) break missingId;
            id = R.id.tv_location_number;
            TextView tvLocationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationNumber == null) break missingId;
            id = R.id.search_layout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) break missingId;
            id = R.id.search_field;
            EditText searchField = ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) break missingId;
            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) break missingId;
            // The root itself must be a LinearLayout or this cast throws, even after every child
            // was found.
            return new LayoutHomeLocationBinding((LinearLayout) rootView, locationIcon, locationNameText,
                    locationDetailsLayout, tvLocationName, tvLocationAddress, tvDistributionCenter,
                    tvLocationNumber, searchLayout, searchField, searchIcon);
        }
        // Builds the message from the resource name, in package:type/entry form, of the first id
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
