/*
 * Groups a ConstraintLayout root with a divider View and name and value texts, all supplied by the
 * caller through the public constructor; there is no inflate or bind here, and getRoot returns the
 * root.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentProductAttributesBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    /**
     * The root comes last in the argument list, unlike the field order.
     */
    public FragmentProductAttributesBinding(@NonNull View divider, @NonNull TextView nameText, @NonNull TextView valueText, @NonNull ConstraintLayout root) {
        this.root = root;
        this.divider = divider;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
