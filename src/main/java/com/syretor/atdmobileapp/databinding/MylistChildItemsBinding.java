package com.syretor.atdmobileapp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root ConstraintLayout, one image view and two text views, assigned once in the
 * constructor.
 */
public final class MylistChildItemsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public MylistChildItemsBinding(ConstraintLayout rootView, ImageView imageView, TextView firstTextView,
            TextView secondTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
