/*
 * Binds the fragment_my_orders screen, a ConstraintLayout with emptyText and titleText texts, a
 * ProgressBar and a RecyclerView. inflate inflates and optionally attaches the root; bind then
 * looks the four children up in field order and returns a complete binding or throws with the
 * first id not found.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

public final class FragmentMyOrdersBinding implements ViewBinding {

    /**
     * The root is public as rootView, and getRoot returns the same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    public FragmentMyOrdersBinding(@NonNull ConstraintLayout layout, @NonNull TextView emptyText, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
        this.rootView = layout;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent only supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
        if (attachToParent) {
            // Runs before bind, so the view remains in the parent when bind throws; a null parent
            // with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentMyOrdersBinding bind(@NonNull View view) {
        // id moves to the next id before each lookup; if only titleText is missing, the ifs fall
        // through with id equal to R.id.titleText, the last id tried.
        int id = R.id.emptyText;
        TextView emptyText = ViewBindings.findChildViewById(view, id);
        if (emptyText != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.titleText;
                    TextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        // Throws ClassCastException if the root is not a ConstraintLayout.
                        return new FragmentMyOrdersBinding((ConstraintLayout) view, emptyText, progressBar, recyclerView, titleText);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
