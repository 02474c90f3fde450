/*
 * Binds the four child views of fragment_place_order, plus its ConstraintLayout root, to public
 * final fields. The inflate overloads inflate the layout and pass the root to bind. bind checks
 * each lookup right away and throws through a shared helper that names the missing id. The
 * constructor is public and only stores references, so an instance can also be built from views
 * found elsewhere.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the place-order screen: back, the title, the order's confirmation number and the
 * confirm button.
 */
public final class FragmentPlaceOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvConfirmationNumber;

    @NonNull
    public final TextView confirmButton;

    public FragmentPlaceOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull TextView tvConfirmationNumber, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.tvConfirmationNumber = tvConfirmationNumber;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root while false keeps it detached; addView
        // below attaches it only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_place_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentPlaceOrderBinding bind(@NonNull View view) {
        // id is set before each lookup so the failing branch hands the helper the exact id it just
        // searched for.
        int id;
        id = R.id.backButton;
        ImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton == null) {
            throw missing(view, id);
        }
        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw missing(view, id);
        }
        id = R.id.tvConfirmationNumber;
        TextView tvConfirmationNumber = ViewBindings.findChildViewById(view, id);
        if (tvConfirmationNumber == null) {
            throw missing(view, id);
        }
        id = R.id.confirmButton;
        TextView confirmButton = ViewBindings.findChildViewById(view, id);
        if (confirmButton == null) {
            throw missing(view, id);
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other type throws
        // ClassCastException.
        return new FragmentPlaceOrderBinding((ConstraintLayout) view, backButton, titleText, tvConfirmationNumber, confirmButton);
    }

    /**
     * Returns the exception instead of throwing it, so each check in bind reads as throw
     * missing(...) and control visibly ends there.
     */
    private static NullPointerException missing(View view, int id) {
        // For example, a missing confirmButton yields a message ending in its resource name, of
        // the form package:id/confirmButton.
        String missingId = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
