/*
 * Binds the approvals_item layout, a CardView with subtitle, title and value texts, into final
 * fields. inflate inflates and optionally attaches the row, then hands it to bind, which succeeds
 * only when every text is found under the root.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

public final class ApprovalsItemBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    public ApprovalsItemBinding(@NonNull CardView root, @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView value) {
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ApprovalsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApprovalsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false; a null parent leaves
        // the root without them.
        View root = inflater.inflate(R.layout.approvals_item, parent, false);
        if (attachToParent) {
            // Added before bind runs, so a failed lookup still leaves the view attached; a null
            // parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static ApprovalsItemBinding bind(@NonNull View view) {
        // Each branch sets id before its lookup; if value alone is absent, control falls out of
        // the ifs with id equal to R.id.value and that name is reported.
        int id = R.id.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(view, id);
        if (subtitle != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.value;
                TextView value = ViewBindings.findChildViewById(view, id);
                if (value != null) {
                    // The cast to CardView throws ClassCastException if the root has another type.
                    return new ApprovalsItemBinding((CardView) view, subtitle, title, value);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
