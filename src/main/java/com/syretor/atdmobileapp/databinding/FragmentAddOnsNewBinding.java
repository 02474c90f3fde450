/*
 * Holds the add-ons screen's views for direct access. The constructor is private, so inflate and
 * bind are the only ways to get a binding, and bind checks every view before building one. inflate
 * creates R.layout.fragment_add_ons_new without attaching it, attaches it when asked, and calls
 * bind. bind looks up the six children in order and either returns a full binding or throws,
 * naming the first missing id.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_add_ons_new: the add-ons dialog title, its back, done and close
 * controls and the services and fees lists.
 */
public final class FragmentAddOnsNewBinding implements ViewBinding {

    /**
     * Private, so callers reach the root only through getRoot; it is the inflated view itself,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView doneText;

    @NonNull
    public final RecyclerView feesRecyclerView;

    @NonNull
    public final RecyclerView servicesRecyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Private: no binding exists without bind's lookups, so every field is set once a binding is
     * returned.
     */
    private FragmentAddOnsNewBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView backButton,
                                     @NonNull ImageView closeButton,
                                     @NonNull TextView doneText,
                                     @NonNull RecyclerView feesRecyclerView,
                                     @NonNull RecyclerView servicesRecyclerView,
                                     @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.doneText = doneText;
        this.feesRecyclerView = feesRecyclerView;
        this.servicesRecyclerView = servicesRecyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddOnsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddOnsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the inflated view; parent, if any, only
        // supplies the LayoutParams here.
        View root = inflater.inflate(R.layout.fragment_add_ons_new, parent, false);
        // When true, parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up once; the first one missing ends the binding with the name of its id.
     */
    @NonNull
    public static FragmentAddOnsNewBinding bind(@NonNull View rootView) {
        // Holds the id last tried, so the throw below can name it.
        int id;
        // The lookups run in the order below; if both doneText and titleText are missing, the
        // message names doneText, since it comes first.
        missingId: {
            // Each id here has the same spelling as the field it fills.
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.doneText;
            TextView doneText = ViewBindings.findChildViewById(rootView, id);
            if (doneText == null) {
                break missingId;
            }

            id = R.id.feesRecyclerView;
            RecyclerView feesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (feesRecyclerView == null) {
                break missingId;
            }

            id = R.id.servicesRecyclerView;
            RecyclerView servicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (servicesRecyclerView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; a root of another class throws ClassCastException
            // here.
            return new FragmentAddOnsNewBinding((LinearLayout) rootView, backButton, closeButton, doneText, feesRecyclerView, servicesRecyclerView, titleText);
        }
        // The String reuses the block label's name; Java keeps labels and variables in separate
        // namespaces, so this compiles. For example, a missing titleText is reported as
        // com.syretor.atdmobileapp:id/titleText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
