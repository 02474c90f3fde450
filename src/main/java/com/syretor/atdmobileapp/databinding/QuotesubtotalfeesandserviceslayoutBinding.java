package com.syretor.atdmobileapp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root with one ImageView and two TextViews. The constructor stores the
 * views exactly in the order they are passed.
 */
public final class QuotesubtotalfeesandserviceslayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final TextView textViewTwo;

    public QuotesubtotalfeesandserviceslayoutBinding(@NonNull final
    ConstraintLayout constraintLayout, @NonNull final ImageView imageView, @NonNull final
    TextView textView, @NonNull final TextView textView2) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.textViewOne = textView;
        this.textViewTwo = textView2;
    }

}
