/*
 * Inflates order_item and binds three TextViews under its ConstraintLayout root, looked up by ids
 * that match the field names. Both inflate overloads end in bind, which throws as soon as a lookup
 * fails and builds that exception in the private helper missing.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for one order row: its confirmation number, status and date.
 */
public final class OrderItemBinding implements ViewBinding {
    /**
     * Root; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvConfirmationNumber;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderDate;

    /**
     * Public constructor that stores the views as given, with no checks.
     */
    public OrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvConfirmationNumber, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderDate) {
        this.rootView = rootView;
        this.tvConfirmationNumber = tvConfirmationNumber;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderDate = tvOrderDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the row is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the row's own root rather than the parent; attaching follows
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static OrderItemBinding bind(@NonNull View view) {
        int id;
        // id is reused for each lookup so that missing can turn it into a readable name; e.g. a
        // layout without tvOrderDate passes the first two checks and throws with tvOrderDate's
        // resource name.
        id = R.id.tvConfirmationNumber;
        TextView tvConfirmationNumber = ViewBindings.findChildViewById(view, id);
        if (tvConfirmationNumber == null) {
            throw missing(view, id);
        }
        id = R.id.tvOrderStatus;
        TextView tvOrderStatus = ViewBindings.findChildViewById(view, id);
        if (tvOrderStatus == null) {
            throw missing(view, id);
        }
        id = R.id.tvOrderDate;
        TextView tvOrderDate = ViewBindings.findChildViewById(view, id);
        if (tvOrderDate == null) {
            throw missing(view, id);
        }
        // The root must be a ConstraintLayout, else ClassCastException.
        return new OrderItemBinding((ConstraintLayout) view, tvConfirmationNumber, tvOrderStatus, tvOrderDate);
    }

    /**
     * Returns the exception instead of throwing it; each caller throws it, so every failing branch
     * visibly ends bind.
     */
    private static NullPointerException missing(View view, int id) {
        // getResourceName gives the id's package:type/entry form.
        String missingId = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
