/*
 * Binds the fragment_add_ons layout, a ConstraintLayout with an icon, a title, a close image and
 * clear and apply texts. inflate inflates and optionally attaches the view, then bind looks up
 * eight children in a fixed order and returns a binding only when every one of them is present,
 * otherwise throwing with the first id not found.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.syretor.atdmobileapp.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAddOnsBinding implements ViewBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final TextView applyButton;

    public FragmentAddOnsBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2, @NonNull TextView textView, @NonNull TextView title, @NonNull ImageView closeButton, @NonNull TextView clearButton, @NonNull TextView applyButton) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.closeButton = closeButton;
        this.clearButton = clearButton;
        this.applyButton = applyButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAddOnsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the parent, when non-null, only gives the root its layout
        // params.
        View root = inflater.inflate(R.layout.fragment_add_ons, parent, false);
        if (attachToParent) {
            // Runs before bind, so the view remains in the parent if bind throws; attachToParent
            // true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddOnsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before every lookup, so a break reports the step that failed: with
            // icon and servicesRecyclerView found but feesRecyclerView absent, the message names
            // R.id.feesRecyclerView.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // servicesRecyclerView, feesRecyclerView and textView must be present for bind to
            // succeed, although the binding exposes no field for them.
            id = R.id.servicesRecyclerView;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.feesRecyclerView;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.clearButton;
            TextView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.applyButton;
            TextView applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout; a child of the
            // wrong type fails the same way at its own lookup.
            return new FragmentAddOnsBinding((ConstraintLayout) rootView, icon, recyclerView1, recyclerView2, textView, title, closeButton, clearButton, applyButton);
        }
        // getResourceName expands the failing id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
