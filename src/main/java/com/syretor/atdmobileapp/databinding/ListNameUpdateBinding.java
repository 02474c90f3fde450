/*
 * Inflates list_name_update and wraps its ConstraintLayout root; only the three-argument inflate
 * and bind are offered.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syretor.atdmobileapp.R;

/**
 * Binding type with no fields of its own: only the root of list_name_update.xml.
 */
public final class ListNameUpdateBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Public, so a caller can wrap a ConstraintLayout directly, skipping bind's type test.
     */
    public ListNameUpdateBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListNameUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root; attaching follows and needs a non-null
        // parent when requested.
        View view = inflater.inflate(R.layout.list_name_update, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListNameUpdateBinding bind(@NonNull View rootView) {
        // The instanceof test rejects null and every non-ConstraintLayout root alike, both with
        // NullPointerException("rootView"), so the cast below cannot fail.
        if (!(rootView instanceof ConstraintLayout)) {
            throw new NullPointerException("rootView");
        }
        return new ListNameUpdateBinding((ConstraintLayout) rootView);
    }
}
