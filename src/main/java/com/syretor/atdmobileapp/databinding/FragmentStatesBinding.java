/*
 * Wraps fragment_states, binding the ImageView with id states_close and the RecyclerView with id
 * states_list under a ConstraintLayout root. Both inflate overloads inflate the layout and then
 * run bind, which can also wrap a tree inflated elsewhere.
 */
package com.syretor.atdmobileapp.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.syretor.atdmobileapp.R;

public final class FragmentStatesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The view with id states_close.
     */
    public final ImageView imageView;
    /**
     * The view with id states_list.
     */
    public final RecyclerView recyclerView;

    public FragmentStatesBinding(ConstraintLayout rootView, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStatesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's own root, which bind
        // searches; attaching follows only if requested.
        View view = inflater.inflate(R.layout.fragment_states, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here, before any lookup.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentStatesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // states_close is searched first; if it is absent, id keeps its value, the block is
            // left and states_list is never looked up.
            id = R.id.states_close;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.states_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new FragmentStatesBinding((ConstraintLayout) rootView, imageView, recyclerView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
