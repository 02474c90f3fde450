package com.syretor.atdmobileapp.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the orders screen, with a title, a list, a progress bar and an empty state
 * text.
 */
public final class FragmentMyOrdersBinding implements ViewBinding {

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Every argument must be non-null, and the layout comes first.
     */
    public FragmentMyOrdersBinding(@NonNull ConstraintLayout layout, @NonNull TextView emptyText, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
