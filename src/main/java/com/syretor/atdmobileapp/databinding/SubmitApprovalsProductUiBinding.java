package com.syretor.atdmobileapp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and three TextViews. The constructor maps its arguments in order
 * to textViewOne, textViewTwo and textViewThree.
 */
public final class SubmitApprovalsProductUiBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final TextView textViewTwo;

    @NonNull
    public final TextView textViewThree;

    public SubmitApprovalsProductUiBinding(@NonNull final ConstraintLayout constraintLayout,
        @NonNull final TextView textView, @NonNull final TextView textView2,
        @NonNull final TextView textView3) {
        this.rootView = constraintLayout;
        this.textViewOne = textView;
        this.textViewTwo = textView2;
        this.textViewThree = textView3;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
