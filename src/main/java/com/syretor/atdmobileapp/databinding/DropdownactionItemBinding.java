package com.syretor.atdmobileapp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a dropdown action row with one label.
 */
public final class DropdownactionItemBinding implements ViewBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final ConstraintLayout root;

    public DropdownactionItemBinding(@NonNull ConstraintLayout root, @NonNull TextView label) {
        this.root = root;
        this.label = label;
    }
}
