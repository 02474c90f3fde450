package com.syretor.atdmobileapp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and a single TextView. It has no inflate method, so the caller
 * supplies both views.
 */
public final class RecentItemBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    public RecentItemBinding(@NonNull final ConstraintLayout constraintLayout,
        @NonNull final TextView textView) {
        this.rootView = constraintLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
