package com.syretor.atdmobileapp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for an approvals list item with title, subtitle and value texts on a CardView root.
 */
public final class ApprovalsItemBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    /**
     * Each view is stored exactly as given, and all four must be non-null.
     */
    public ApprovalsItemBinding(@NonNull CardView root, @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView value) {
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
    }
}
