/*
 * Holds a ConstraintLayout root and two TextViews supplied by the caller; with no inflate or bind
 * method, the caller must find these views itself before constructing it.
 */
package com.syretor.atdmobileapp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class QuotesSubtotalFeesServicesCustomLayoutBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final TextView textViewTwo;

    /**
     * Arguments map in order: textView to textViewOne and textView2 to textViewTwo.
     */
    public QuotesSubtotalFeesServicesCustomLayoutBinding(
        @NonNull final ConstraintLayout constraintLayout, @NonNull final TextView textView,
        @NonNull final TextView textView2) {
        this.rootView = constraintLayout;
        this.textViewOne = textView;
        this.textViewTwo = textView2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
