package com.syretor.atdmobileapp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root ConstraintLayout, two image views and a text view, in constructor argument order.
 */
public final class ProductTopListItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final TextView textView;

    public ProductTopListItemBinding(ConstraintLayout rootView, ImageView firstImageView,
            ImageView secondImageView, TextView textView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
    }
}
