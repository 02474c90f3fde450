/*
 * Wraps fragment_select_state, binding an ImageView (id imageView) and a RecyclerView (id
 * recyclerView) found below a ConstraintLayout root. Only the three-argument inflate is offered,
 * and it ends in bind. The root is exposed twice, as rootView and rootLayout, both set from the
 * same constructor argument.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.syretor.atdmobileapp.R;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelectStateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** The root under the name SelectStateFragment uses. */
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public FragmentSelectStateBinding(ConstraintLayout rootView, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        // Same object as rootView, not a separate child lookup.
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done afterwards by addView, so the parent only supplies layout params here;
        // a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_select_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectStateBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out leaves id at the view that
        // was not found; e.g. a layout with imageView but no recyclerView throws naming
        // recyclerView.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the passed view is not a ConstraintLayout.
            return new FragmentSelectStateBinding((ConstraintLayout) rootView, imageView, recyclerView);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
