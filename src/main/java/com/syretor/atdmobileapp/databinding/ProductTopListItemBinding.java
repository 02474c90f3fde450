/*
 * Inflates product_top_list_item and binds two ImageViews and a TextView under its
 * ConstraintLayout root by the ids topItemBackground, topItemIcon and topItemText. Both inflate
 * overloads end in bind, which also accepts a tree inflated by other code.
 */
package com.syretor.atdmobileapp.databinding;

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

import com.syretor.atdmobileapp.R;

public final class ProductTopListItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The view with id topItemBackground.
     */
    public final ImageView firstImageView;
    /**
     * The view with id topItemIcon.
     */
    public final ImageView secondImageView;
    /**
     * The view with id topItemText.
     */
    public final TextView textView;

    /**
     * Public constructor that only assigns, with no checks.
     */
    public ProductTopListItemBinding(ConstraintLayout rootView, ImageView firstImageView,
            ImageView secondImageView, TextView textView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductTopListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the item is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductTopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the item's own root rather than the parent, which is what
        // bind searches.
        View root = inflater.inflate(R.layout.product_top_list_item, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true; attaching happens before
            // the lookups.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the background image, the icon and the label; the first one missing is named in the
     * exception.
     */
    @NonNull
    public static ProductTopListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // E.g. if topItemIcon is missing, the background is found, id becomes
            // R.id.topItemIcon, and the break leads to the throw naming it; topItemText is never
            // searched.
            id = R.id.topItemBackground;
            ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.topItemIcon;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.topItemText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, else ClassCastException.
            return new ProductTopListItemBinding((ConstraintLayout) rootView, firstImageView, secondImageView, textView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
