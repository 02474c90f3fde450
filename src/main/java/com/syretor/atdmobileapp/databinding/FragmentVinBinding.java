/*
 * Wraps the views of the VIN search layout so callers reach each widget through a typed final
 * field instead of calling findViewById. Either inflate overload builds the view tree and hands it
 * to bind, which resolves all ten child views and then calls the constructor, so a binding only
 * exists when every widget was found. The fields are assigned once and never change, and getRoot
 * returns the same ConstraintLayout that bind received.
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
 * View binding for fragment_vin.xml: the VIN search (VINFragment): the VIN field and its error, search, scan, cart, back and home, the progress and the cart badge.
 */
public final class FragmentVinBinding implements ViewBinding {

    /**
     * Top of the inflated layout, cast from the view passed to bind; getRoot returns it, and it is
     * what a caller attaches or returns as the fragment's view.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText VinInput;

    @NonNull
    public final TextView edFieldError;

    @NonNull
    public final TextView errorMsg;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Button searchButton;

    @NonNull
    public final ImageView scanButton;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final TextView badgeCount;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView homeButton;

    /**
     * Stores the given views as they are, without checking them; bind is the path that first
     * confirms each view exists.
     */
    public FragmentVinBinding(@NonNull ConstraintLayout root, @NonNull EditText VinInput, @NonNull TextView edFieldError, @NonNull TextView errorMsg, @NonNull ProgressBar progress, @NonNull Button searchButton, @NonNull ImageView scanButton, @NonNull ImageView cartIcon, @NonNull TextView badgeCount, @NonNull ImageView backButton, @NonNull TextView homeButton) {
        this.root = root;
        this.VinInput = VinInput;
        this.edFieldError = edFieldError;
        this.errorMsg = errorMsg;
        this.progress = progress;
        this.searchButton = searchButton;
        this.scanButton = scanButton;
        this.cartIcon = cartIcon;
        this.badgeCount = badgeCount;
        this.backButton = backButton;
        this.homeButton = homeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static FragmentVinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching; the parent only supplies layout params, and
        // attaching, if asked for, happens once through addView below.
        View view = inflater.inflate(R.layout.fragment_vin, parent, false);
        // A true flag with a null parent fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentVinBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after a break it still holds the id that
        // failed. For example, if vin_progress is absent, the loop stops there and id names that
        // view.
        int id;
        missingId: {
            id = R.id.VinInput;
            EditText VinInput = ViewBindings.findChildViewById(rootView, id);
            if (VinInput == null) {
                break missingId;
            }

            id = R.id.edFieldError;
            TextView edFieldError = ViewBindings.findChildViewById(rootView, id);
            if (edFieldError == null) {
                break missingId;
            }

            id = R.id.errorMsg;
            TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorMsg == null) {
                break missingId;
            }

            // Field names and layout ids differ from here on: progress is read from vin_progress,
            // searchButton from vin_search_button, and so on.
            id = R.id.vin_progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.vin_search_button;
            Button searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.vin_scan_button;
            ImageView scanButton = ViewBindings.findChildViewById(rootView, id);
            if (scanButton == null) {
                break missingId;
            }

            id = R.id.vin_cart_icon;
            ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }

            id = R.id.vin_badge_count;
            TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
            if (badgeCount == null) {
                break missingId;
            }

            id = R.id.vin_back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.vin_home_button;
            TextView homeButton = ViewBindings.findChildViewById(rootView, id);
            if (homeButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the given view is not a ConstraintLayout, even after
            // all children were found.
            return new FragmentVinBinding((ConstraintLayout) rootView, VinInput, edFieldError, errorMsg, progress, searchButton, scanButton, cartIcon, badgeCount, backButton, homeButton);
        }
        // getResourceName gives the full package:type/entry form, so the message ends with
        // something like ":id/vin_progress".
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
