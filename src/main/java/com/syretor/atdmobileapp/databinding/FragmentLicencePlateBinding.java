/*
 * Keeps direct references to the twelve views of the licence plate search screen so callers need
 * no repeated lookups. Both inflate overloads end in bind, which finds eleven children by id,
 * casts the given root to ConstraintLayout and passes all twelve to the constructor. A missing
 * child stops construction with an exception naming its id, so a binding exists only when every
 * view was found. Beyond these references it holds no state.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_licence_plate.xml: the licence plate search (LicencePlateFragment): plate and state with their errors, search, scan, cart, help, the progress and the cart badge.
 */
public final class FragmentLicencePlateBinding implements ViewBinding {

    /**
     * Not looked up by id: bind casts the view it receives, so a layout whose top element is not a
     * ConstraintLayout fails there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText licencePlateEditText;

    @NonNull
    public final TextView licencePlateError;

    /**
     * Comes from id licence_plate_state_input; each field drops its id's licence_plate_ prefix, so
     * renaming an id in the layout also means changing its lookup in bind.
     */
    @NonNull
    public final TextView stateInput;

    @NonNull
    public final TextView stateError;

    @NonNull
    public final Button searchButton;

    @NonNull
    public final ImageView scanButton;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final TextView badgeCount;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final ProgressBar progress;

    /**
     * Stores each reference as given without checks; only bind guarantees they are non-null and
     * come from one layout.
     */
    public FragmentLicencePlateBinding(@NonNull ConstraintLayout root, @NonNull EditText licencePlateEditText, @NonNull TextView licencePlateError, @NonNull TextView stateInput, @NonNull TextView stateError, @NonNull Button searchButton, @NonNull ImageView scanButton, @NonNull ImageView cartIcon, @NonNull TextView badgeCount, @NonNull ImageView helpIcon, @NonNull TextView helpText, @NonNull ProgressBar progress) {
        this.root = root;
        this.licencePlateEditText = licencePlateEditText;
        this.licencePlateError = licencePlateError;
        this.stateInput = stateInput;
        this.stateError = stateError;
        this.searchButton = searchButton;
        this.scanButton = scanButton;
        this.cartIcon = cartIcon;
        this.badgeCount = badgeCount;
        this.helpIcon = helpIcon;
        this.helpText = helpText;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLicencePlateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the root's
        // layout_width and layout_height are not applied as params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLicencePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; attaching here would
        // make inflate return the parent instead of the new root, so attaching is done by hand
        // below and bind receives the inflated view.
        View view = inflater.inflate(R.layout.fragment_licence_plate, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, otherwise this call throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentLicencePlateBinding bind(@NonNull View rootView) {
        // Set to the id being sought before each lookup, so after a break the code below knows
        // which view was missing.
        int id;
        // Lookups run in this fixed order and the first null one breaks out, skipping the
        // constructor. Example: with licence_plate_help_icon absent, the eight lookups before it
        // succeed, id stays at that value, help_text and progress are never checked, and the
        // message names help_icon.
        missingId: {
            id = R.id.licence_plate_edit_text;
            EditText licencePlateEditText = ViewBindings.findChildViewById(rootView, id);
            if (licencePlateEditText == null) {
                break missingId;
            }

            id = R.id.licence_plate_error;
            TextView licencePlateError = ViewBindings.findChildViewById(rootView, id);
            if (licencePlateError == null) {
                break missingId;
            }

            id = R.id.licence_plate_state_input;
            TextView stateInput = ViewBindings.findChildViewById(rootView, id);
            if (stateInput == null) {
                break missingId;
            }

            id = R.id.licence_plate_state_error;
            TextView stateError = ViewBindings.findChildViewById(rootView, id);
            if (stateError == null) {
                break missingId;
            }

            id = R.id.licence_plate_search_button;
            Button searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.licence_plate_scan_button;
            ImageView scanButton = ViewBindings.findChildViewById(rootView, id);
            if (scanButton == null) {
                break missingId;
            }

            id = R.id.licence_plate_cart_icon;
            ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }

            id = R.id.licence_plate_badge_count;
            TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
            if (badgeCount == null) {
                break missingId;
            }

            id = R.id.licence_plate_help_icon;
            ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpIcon == null) {
                break missingId;
            }

            id = R.id.licence_plate_help_text;
            TextView helpText = ViewBindings.findChildViewById(rootView, id);
            if (helpText == null) {
                break missingId;
            }

            id = R.id.licence_plate_progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            return new FragmentLicencePlateBinding((ConstraintLayout) rootView, licencePlateEditText, licencePlateError, stateInput, stateError, searchButton, scanButton, cartIcon, badgeCount, helpIcon, helpText, progress);
        }
        // getResourceName returns the full package:type/entry name; an id unknown to these
        // resources would make it throw Resources.NotFoundException instead.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
