package com.syretor.atdmobileapp.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root ConstraintLayout, two image views and a recycler view; the constructor takes them
 * in field order.
 */
public final class FragmentSortBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final RecyclerView recyclerView;

    public FragmentSortBinding(ConstraintLayout rootView, ImageView firstImageView, ImageView secondImageView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.recyclerView = recyclerView;
    }
}
