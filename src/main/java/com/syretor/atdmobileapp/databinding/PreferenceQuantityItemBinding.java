/*
 * Binds a default-quantity row made of a LinearLayout root and four child views. Both inflate
 * overloads build the view tree and pass it to bind. Bind resolves name, minus, quantity and plus
 * in that order and stops at the first one absent, reporting that view's id. The binding keeps no
 * quantity value, only the TextView that shows it, so callers read and write the number through
 * quantityTextView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for one default-quantity row (preference_quantity_item.xml): category name, quantity and the minus and plus buttons.
 */
public final class PreferenceQuantityItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final ImageView minusButton;

    @NonNull
    public final TextView quantityTextView;

    @NonNull
    public final ImageView plusButton;

    /**
     * The constructor is public and only assigns, so a binding built here directly is not checked
     * against the layout; only bind guarantees the views come from one row.
     */
    public PreferenceQuantityItemBinding(@NonNull LinearLayout root, @NonNull TextView nameTextView, @NonNull ImageView minusButton, @NonNull TextView quantityTextView, @NonNull ImageView plusButton) {
        this.root = root;
        this.nameTextView = nameTextView;
        this.minusButton = minusButton;
        this.quantityTextView = quantityTextView;
        this.plusButton = plusButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PreferenceQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and never attaches, so the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceQuantityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by the explicit addView, so a
        // true attachToParent with a null parent cannot work.
        View view = inflater.inflate(R.layout.preference_quantity_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static PreferenceQuantityItemBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the code after the labeled block knows which
        // view was missing.
        int id;
        missingId: {
            id = R.id.quantity_name;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.quantity_minus;
            ImageView minusButton = ViewBindings.findChildViewById(rootView, id);
            if (minusButton == null) {
                break missingId;
            }

            id = R.id.quantity_text_view;
            TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
            if (quantityTextView == null) {
                break missingId;
            }

            id = R.id.quantity_plus;
            ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
            if (plusButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; a different root type
            // throws ClassCastException.
            return new PreferenceQuantityItemBinding((LinearLayout) rootView, nameTextView, minusButton, quantityTextView, plusButton);
        }
        // For example, if the plus view is absent, the three earlier lookups succeed and id is
        // R.id.quantity_plus when the break lands here, so the message names that id.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
