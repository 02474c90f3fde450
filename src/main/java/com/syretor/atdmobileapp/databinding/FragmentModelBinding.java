/*
 * Binds the fragment_model layout, a ConstraintLayout with a model_close image and a model_list
 * RecyclerView. Both inflate overloads end in bind, which returns a binding holding the two
 * children and the root only when both are found, and otherwise throws with the first missing id.
 */
package com.syretor.atdmobileapp.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.syretor.atdmobileapp.R;

public final class FragmentModelBinding implements ViewBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentModelBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeButton, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent only provides layout params for the root.
        View view = inflater.inflate(R.layout.fragment_model, parent, false);
        if (attachToParent) {
            // Attached before bind, so a failed lookup still leaves the view in the parent; a null
            // parent with the flag set throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentModelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the current step; if model_close itself is absent, the break happens at
            // once with id equal to R.id.model_close and model_list is never looked up.
            id = R.id.model_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.model_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentModelBinding((ConstraintLayout) rootView, closeButton, recyclerView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
