/*
 * Binds the selected_option_item layout, a RadioButton inside a ConstraintLayout root. The
 * two-argument inflate inflates without attaching, finds the radio button and throws a
 * NullPointerException naming its id if absent; the three-argument overload reuses it and then
 * attaches if asked. There is no bind method.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

public final class SelectOptionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioButton radioButton;

    /** The same radio button, under the name the wheels option click handling uses. */
    @NonNull
    public final RadioButton checkBox;

    /**
     * The single radio button is stored in both radioButton and checkBox.
     */
    public SelectOptionItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final RadioButton radioButton) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.checkBox = radioButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SelectOptionItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // The layout resource is selected_option_item, not select_option_item.
        final View inflate = layoutInflater.inflate(R.layout.selected_option_item, viewGroup, false);
        final RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton);
        if (radioButton == null) {
            throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(R.id.radioButton));
        } else {
            return new SelectOptionItemBinding((ConstraintLayout) inflate, radioButton);
        }
    }

    /**
     * Builds the binding first, then adds its root to parent when attachToParent is true; parent
     * must be non-null in that case.
     */
    @NonNull
    public static SelectOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        SelectOptionItemBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
