/*
 * Binds the diameter_option_item row, a ConstraintLayout holding one CheckBox. The two-argument
 * inflate does the only lookup itself, and the three-argument form attaches the root only after
 * that lookup has succeeded.
 */
package com.syretor.atdmobileapp.databinding;

import com.syretor.atdmobileapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiameterOptionItemBinding implements ViewBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout root;

    public DiameterOptionItemBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DiameterOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View view = inflater.inflate(R.layout.diameter_option_item, parent, false);
        // The CheckBox is found under the id R.id.radioButton; a view of another type with that id
        // fails with ClassCastException at this cast.
        CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(view, R.id.radioButton);
        if (checkBox == null) {
            String resourceName = view.getResources().getResourceName(R.id.radioButton);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new DiameterOptionItemBinding((ConstraintLayout)view, checkBox);
    }

    @NonNull
    public static DiameterOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DiameterOptionItemBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // Reached only after binding succeeded, so a failed lookup never touches parent; a
            // null parent with attachToParent true throws here.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
