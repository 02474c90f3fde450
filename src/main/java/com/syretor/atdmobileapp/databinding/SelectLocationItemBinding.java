/*
 * Binds a location row of two TextViews under a LinearLayout root. Inflate builds the row and
 * hands its root to bind, which finds the number and the address by id in that order, and throws
 * naming the first id that is absent.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for one location row (select_location_item.xml): number and address.
 */
public final class SelectLocationItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView locationNumberText;

    @NonNull
    public final TextView locationAddressText;

    /**
     * The constructor is public and only assigns, so views passed here are not checked against the
     * layout.
     */
    public SelectLocationItemBinding(@NonNull LinearLayout root, @NonNull TextView locationNumberText, @NonNull TextView locationAddressText) {
        this.root = root;
        this.locationNumberText = locationNumberText;
        this.locationAddressText = locationAddressText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add getRoot() to a container and the
        // root's layout attributes go unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is the addView below, so
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.select_location_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static SelectLocationItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.location_number_text;
            TextView locationNumberText = ViewBindings.findChildViewById(rootView, id);
            if (locationNumberText == null) {
                break missingId;
            }

            id = R.id.location_address_text;
            TextView locationAddressText = ViewBindings.findChildViewById(rootView, id);
            if (locationAddressText == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root; another root type throws ClassCastException.
            return new SelectLocationItemBinding((LinearLayout) rootView, locationNumberText, locationAddressText);
        }
        // For example, with the number present and the address absent, id is
        // R.id.location_address_text and the message names it.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
