/*
 * Inflates product_search_buttons and binds the left_button and right_button TextViews and the
 * divider view under a ConstraintLayout root. bind is declared before the two inflate overloads,
 * both of which end in it.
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

/**
 * Keeps the ConstraintLayout root, two text views and a plain view.
 */
public final class ProductSearchButtonsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The view with id left_button.
     */
    public final TextView firstTextView;
    /**
     * The view with id right_button.
     */
    public final TextView secondTextView;
    /**
     * The view with id divider; held as a plain View, so a view of any type under that id is
     * accepted.
     */
    public final View thirdView;

    public ProductSearchButtonsBinding(ConstraintLayout rootView, TextView firstTextView, TextView secondTextView, View thirdView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdView = thirdView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Never returns null: it returns a binding or throws.
     */
    public static ProductSearchButtonsBinding bind(@NonNull View view) {
        // i is set before each lookup, and a failed lookup falls through all nested ifs to the
        // throw with i unchanged; e.g. a layout lacking only divider reports R.id.divider's name.
        int i = R.id.left_button;
        TextView bottomFilterBtn = (TextView) ViewBindings.findChildViewById(view, R.id.left_button);
        if (bottomFilterBtn != null) {
            i = R.id.right_button;
            TextView bottomFilterBtn2 = (TextView) ViewBindings.findChildViewById(view, R.id.right_button);
            if (bottomFilterBtn2 != null) {
                i = R.id.divider;
                View divideView1 = ViewBindings.findChildViewById(view, R.id.divider);
                if (divideView1 != null) {
                    // the root has to be a ConstraintLayout
                    ConstraintLayout layout = (ConstraintLayout) view;
                    return new ProductSearchButtonsBinding(layout, bottomFilterBtn, bottomFilterBtn2, divideView1);
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProductSearchButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductSearchButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root; the view is added before bind, so a failing
        // bind leaves it already in the parent.
        View root = inflater.inflate(R.layout.product_search_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
