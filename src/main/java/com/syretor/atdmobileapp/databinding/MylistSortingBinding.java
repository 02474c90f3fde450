/*
 * Inflates mylist_sorting and wraps its ConstraintLayout root; only the three-argument inflate and
 * bind are offered.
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
 * Binding type with no fields of its own: only the root of mylist_sorting.xml.
 */
public final class MylistSortingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Public, so a ConstraintLayout can be wrapped directly without bind's type test.
     */
    public MylistSortingBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MylistSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root; attaching follows and requires a non-null
        // parent when requested.
        View view = inflater.inflate(R.layout.mylist_sorting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MylistSortingBinding bind(@NonNull View rootView) {
        // null and any root that is not a ConstraintLayout both fail here with
        // NullPointerException("rootView"), so the cast below always succeeds.
        if (!(rootView instanceof ConstraintLayout)) {
            throw new NullPointerException("rootView");
        }
        return new MylistSortingBinding((ConstraintLayout) rootView);
    }
}
