/*
 * Binds the custom_layout_years row, a ConstraintLayout with a year icon and a year text. There is
 * no bind method: the two-argument inflate does the lookups itself, and the three-argument one
 * attaches only after they have succeeded.
 */
package com.syretor.atdmobileapp.databinding;

import com.syretor.atdmobileapp.R;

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

public final class CustomLayoutYearsBinding implements ViewBinding {

    @NonNull
    public final ImageView yearIcon;

    /** The row icon yearIcon, under the name the vehicle adapters use. */
    @NonNull
    public final ImageView radioButtonYear;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView yearText;

    public CustomLayoutYearsBinding(@NonNull ConstraintLayout root, @NonNull ImageView yearIcon, @NonNull TextView yearText) {
        this.root = root;
        this.yearIcon = yearIcon;
        this.radioButtonYear = yearIcon;
        this.yearText = yearText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomLayoutYearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false and nothing is attached in this overload; the parent, if given,
        // only yields layout params.
        View view = inflater.inflate(R.layout.custom_layout_years, parent, false);
        // id starts at year_icon and moves to year_text before the second lookup, so the exception
        // names whichever was missing; a row without year_text reports R.id.year_text.
        int id = R.id.year_icon;
        ImageView yearIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.year_icon);
        if (yearIcon != null) {
            id = R.id.year_text;
            TextView yearText = (TextView)ViewBindings.findChildViewById(view, R.id.year_text);
            if (yearText != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new CustomLayoutYearsBinding((ConstraintLayout)view, yearIcon, yearText);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CustomLayoutYearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        CustomLayoutYearsBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // Reached only after a complete binding exists, so a failed lookup never adds anything
            // to parent; a null parent with attachToParent true throws here.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
