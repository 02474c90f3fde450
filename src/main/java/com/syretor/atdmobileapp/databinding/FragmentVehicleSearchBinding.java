/*
 * Binds the views of the fragment_vehicle_search layout to public final fields, so the screen can
 * read its inputs and drive its button, loader, badge and links. Either inflate overload inflates
 * the layout and passes the root to bind. bind finds each view by a vehicle_-prefixed id in a
 * fixed order and throws a NullPointerException naming the first one absent. The constructor is
 * public, so a binding can also be built from views supplied directly, skipping bind.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_vehicle_search.xml: the year, make, model, trim and OE size fields, the search button, the loader, the cart badge and the links to the licence plate and VIN searches.
 */
public final class FragmentVehicleSearchBinding implements ViewBinding {

    /**
     * Public, and also what getRoot returns. bind casts the inflated root to ConstraintLayout
     * after all lookups succeed, so the layout's top element must be one.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText yearInput;

    @NonNull
    public final EditText makeInput;

    @NonNull
    public final EditText modelInput;

    @NonNull
    public final EditText trimInput;

    @NonNull
    public final EditText oeSizeInput;

    @NonNull
    public final Button searchButton;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final TextView badgeCount;

    @NonNull
    public final TextView licencePlateLink;

    @NonNull
    public final TextView vinLink;

    public FragmentVehicleSearchBinding(@NonNull ConstraintLayout root, @NonNull EditText yearInput, @NonNull EditText makeInput, @NonNull EditText modelInput, @NonNull EditText trimInput, @NonNull EditText oeSizeInput, @NonNull Button searchButton, @NonNull ProgressBar loader, @NonNull TextView badgeCount, @NonNull TextView licencePlateLink, @NonNull TextView vinLink) {
        this.root = root;
        this.yearInput = yearInput;
        this.makeInput = makeInput;
        this.modelInput = modelInput;
        this.trimInput = trimInput;
        this.oeSizeInput = oeSizeInput;
        this.searchButton = searchButton;
        this.loader = loader;
        this.badgeCount = badgeCount;
        this.licencePlateLink = licencePlateLink;
        this.vinLink = vinLink;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as the public root field, typed as ConstraintLayout through a
        // covariant override.
        return root;
    }

    @NonNull
    public static FragmentVehicleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attach, leaving the root
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVehicleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root rather than parent.
        // The parent still shapes the root's layout parameters.
        View view = inflater.inflate(R.layout.fragment_vehicle_search, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentVehicleSearchBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id holding the failed id. The return inside
        // is reached only when all ten views exist.
        missingId: {
            id = R.id.vehicle_year_input;
            EditText yearInput = ViewBindings.findChildViewById(rootView, id);
            if (yearInput == null) {
                break missingId;
            }

            id = R.id.vehicle_make_input;
            EditText makeInput = ViewBindings.findChildViewById(rootView, id);
            if (makeInput == null) {
                break missingId;
            }

            id = R.id.vehicle_model_input;
            EditText modelInput = ViewBindings.findChildViewById(rootView, id);
            if (modelInput == null) {
                break missingId;
            }

            id = R.id.vehicle_trim_input;
            EditText trimInput = ViewBindings.findChildViewById(rootView, id);
            if (trimInput == null) {
                break missingId;
            }

            id = R.id.vehicle_oe_size_input;
            EditText oeSizeInput = ViewBindings.findChildViewById(rootView, id);
            if (oeSizeInput == null) {
                break missingId;
            }

            id = R.id.vehicle_search_button;
            // The search control must be a Button. A view of another type under this id throws
            // ClassCastException at this assignment rather than producing the missing-view
            // message.
            Button searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.vehicle_loader;
            // Typed ProgressBar, so the loader's id must name a ProgressBar or one of its
            // subclasses for the same reason.
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.vehicle_badge_count;
            TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
            if (badgeCount == null) {
                break missingId;
            }

            id = R.id.vehicle_licence_plate_link;
            TextView licencePlateLink = ViewBindings.findChildViewById(rootView, id);
            if (licencePlateLink == null) {
                break missingId;
            }

            id = R.id.vehicle_vin_link;
            TextView vinLink = ViewBindings.findChildViewById(rootView, id);
            if (vinLink == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes last, so a wrong root type is reported only after
            // every child lookup has passed.
            return new FragmentVehicleSearchBinding((ConstraintLayout) rootView, yearInput, makeInput, modelInput, trimInput, oeSizeInput, searchButton, loader, badgeCount, licencePlateLink, vinLink);
        }
        // Turns the numeric id into package:id/name. For example, a missing VIN link is reported
        // with a name ending in id/vehicle_vin_link.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
