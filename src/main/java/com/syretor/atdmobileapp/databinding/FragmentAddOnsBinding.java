package com.syretor.atdmobileapp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the add-ons sheet, with an icon, a title and a close button.
 */
public final class FragmentAddOnsBinding implements ViewBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    /**
     * All seven views must be non-null. Only root, icon, title and closeButton become fields.
     */
    public FragmentAddOnsBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2, @NonNull TextView textView, @NonNull TextView title, @NonNull ImageView closeButton) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.closeButton = closeButton;
    }
}
