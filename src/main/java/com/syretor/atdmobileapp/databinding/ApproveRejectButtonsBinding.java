/*
 * Binds the approve_reject_buttons layout, a ConstraintLayout with two text buttons and a divider.
 * inflate inflates and optionally attaches the root, then bind looks up left_button, reject_button
 * and divider in that order, returning a binding only when all three are present and throwing
 * otherwise.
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

public final class ApproveRejectButtonsBinding implements ViewBinding {

    @NonNull
    public final TextView approveButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView rejectButton;

    @NonNull
    public final View divider;

    public ApproveRejectButtonsBinding(@NonNull View divider, @NonNull TextView approveButton, @NonNull TextView rejectButton, @NonNull ConstraintLayout root) {
        this.approveButton = approveButton;
        this.root = root;
        this.rejectButton = rejectButton;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ApproveRejectButtonsBinding bind(@NonNull View view) {
        // The approveButton field is filled from R.id.left_button; id tracks the most recent
        // lookup so the exception below can name it.
        int id = R.id.left_button;
        TextView approveButton = (TextView)ViewBindings.findChildViewById(view, R.id.left_button);
        if (approveButton != null) {
            // The root is cast as soon as the first child is found, so a root that is not a
            // ConstraintLayout fails with ClassCastException before reject_button or divider are
            // checked.
            ConstraintLayout root = (ConstraintLayout)view;
            id = R.id.reject_button;
            TextView rejectButton = (TextView)ViewBindings.findChildViewById(view, R.id.reject_button);
            if (rejectButton != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(view, R.id.divider);
                if (divider != null) {
                    // Constructor order is divider, approve, reject, root, unlike the field order.
                    return new ApproveRejectButtonsBinding(divider, approveButton, rejectButton, root);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ApproveRejectButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApproveRejectButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent only supplies the root's layout params.
        View root = inflater.inflate(R.layout.approve_reject_buttons, parent, false);
        if (attachToParent) {
            // Attaching comes before bind, so a failed lookup leaves the view in the parent; a
            // null parent here throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
