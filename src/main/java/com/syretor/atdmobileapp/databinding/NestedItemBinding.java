/*
 * Binds nested_item: an ImageView (nested_image) and a TextView (nested_text) under a
 * ConstraintLayout root, which is exposed as both rootView and rootLayout. There is no bind
 * method: the two-argument inflate does the lookups itself, and the three-argument one calls it
 * and attaches afterwards.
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

public final class NestedItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, assigned in the constructor.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView textView;

    public NestedItemBinding(ConstraintLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NestedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot false returns the item's own root, not the parent, so the lookups search
        // the new tree.
        View root = inflater.inflate(R.layout.nested_item, parent, false);
        // i is set before each lookup; if nested_text is missing it equals R.id.nested_text when
        // the message is built.
        int i = R.id.nested_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.nested_image);
        if (imageView != null) {
            i = R.id.nested_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.nested_text);
            if (textView != null) {
                // The root must be a ConstraintLayout, else ClassCastException.
                return new NestedItemBinding((ConstraintLayout) root, imageView, textView);
            }
        }
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NestedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Lookup happens before attaching, so a missing view throws before anything is added to
        // the parent.
        NestedItemBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
