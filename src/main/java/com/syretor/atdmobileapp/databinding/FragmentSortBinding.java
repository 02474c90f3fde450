/*
 * Binds fragment_sort: two ImageViews with ids sort_close and sort_apply and a RecyclerView with
 * id sort_options_list, all under a ConstraintLayout root. Both inflate overloads create the view
 * tree and then go through bind; bind can also be called directly on a tree inflated by other
 * code. bind uses nested null checks instead of a labelled block, but the error reporting is the
 * same.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

public final class FragmentSortBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The view with id sort_close.
     */
    public final ImageView firstImageView;
    /**
     * The view with id sort_apply.
     */
    public final ImageView secondImageView;
    /**
     * The view with id sort_options_list.
     */
    public final RecyclerView recyclerView;

    public FragmentSortBinding(ConstraintLayout rootView, ImageView firstImageView, ImageView secondImageView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's root rather than the parent,
        // which is the view bind must receive.
        View root = inflater.inflate(R.layout.fragment_sort, parent, false);
        if (attachToParent) {
            // parent must be non-null here; the view is added before bind checks its children.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The close icon, the apply icon and the options list; the first one missing throws, naming
     * its id.
     */
    @NonNull
    public static FragmentSortBinding bind(@NonNull View rootView) {
        // id is updated just before each lookup and read only when a nested check falls through,
        // so it holds the view that returned null; e.g. a layout lacking sort_apply leaves id
        // equal to R.id.sort_apply.
        int id = R.id.sort_close;
        ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
        if (firstImageView != null) {
            id = R.id.sort_apply;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView != null) {
                id = R.id.sort_options_list;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // Reached only when all three lookups succeed; the ConstraintLayout cast fails
                    // with ClassCastException for any other root type.
                    return new FragmentSortBinding((ConstraintLayout) rootView, firstImageView, secondImageView,
                            recyclerView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
