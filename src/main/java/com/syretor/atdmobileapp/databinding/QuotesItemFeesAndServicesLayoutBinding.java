package com.syretor.atdmobileapp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root with one ImageView and one TextView. It has no inflate or bind
 * method, so the views are passed in already resolved.
 */
public final class QuotesItemFeesAndServicesLayoutBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public QuotesItemFeesAndServicesLayoutBinding(@NonNull final ConstraintLayout constraintLayout,
        @NonNull final ImageView imageView, @NonNull final TextView textView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
