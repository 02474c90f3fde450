/*
 * Binds the dropdownaction_item row, a ConstraintLayout with a single label text. inflate inflates
 * and optionally attaches the row, then bind finds dropdown_action_label and wraps it with the
 * root, or throws if it is absent.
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

public final class DropdownactionItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView label;

    public DropdownactionItemBinding(@NonNull ConstraintLayout root, @NonNull TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DropdownactionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DropdownactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent only sets up the root's layout params.
        View view = inflater.inflate(R.layout.dropdownaction_item, parent, false);
        if (attachToParent) {
            // Attached before bind, so a missing label still leaves the row in the parent; a null
            // parent with the flag set throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static DropdownactionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup, so a break always names R.id.dropdown_action_label.
            id = R.id.dropdown_action_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new DropdownactionItemBinding((ConstraintLayout) rootView, label);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
