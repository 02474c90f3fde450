/*
 * Inflates product_search_footer and binds two ImageViews (footer_first_image,
 * footer_second_image) and a divider view (footer_divider) under a ConstraintLayout root. bind
 * comes first in the class, and both inflate overloads end in it.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * Keeps the ConstraintLayout root, two image views and a plain view.
 */
public final class ProductSearchFooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The view with id footer_first_image.
     */
    public final ImageView firstImageView;
    /**
     * The view with id footer_second_image.
     */
    public final ImageView secondImageView;
    /**
     * The view with id footer_divider; typed as View, so any view type under that id is accepted.
     */
    public final View thirdView;

    public ProductSearchFooterBinding(ConstraintLayout rootView, ImageView firstImageView, ImageView secondImageView, View thirdView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdView = thirdView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Never returns null: it either returns a binding or throws.
     */
    public static ProductSearchFooterBinding bind(@NonNull View view) {
        // i is updated before each lookup; when a check fails, control drops out of the nested ifs
        // with i naming that view, e.g. R.id.footer_second_image if only the second image is
        // missing.
        int i = R.id.footer_first_image;
        ImageView callReturnpolicyView = (ImageView) ViewBindings.findChildViewById(view, R.id.footer_first_image);
        if (callReturnpolicyView != null) {
            i = R.id.footer_second_image;
            ImageView callReturnpolicyView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.footer_second_image);
            if (callReturnpolicyView2 != null) {
                i = R.id.footer_divider;
                View divideView3 = ViewBindings.findChildViewById(view, R.id.footer_divider);
                if (divideView3 != null) {
                    // the root has to be a ConstraintLayout
                    ConstraintLayout layout = (ConstraintLayout) view;
                    return new ProductSearchFooterBinding(layout, callReturnpolicyView, callReturnpolicyView2, divideView3);
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProductSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductSearchFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root; the view is attached before bind runs, and a
        // null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.product_search_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
