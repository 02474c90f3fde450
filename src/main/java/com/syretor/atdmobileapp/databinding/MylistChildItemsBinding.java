/*
 * Binds mylist_child_items: an ImageView and two TextViews under a ConstraintLayout root, found by
 * the ids mylist_child_image, mylist_child_first_text and mylist_child_second_text. Both inflate
 * overloads inflate the layout and delegate to bind, which can also wrap a tree inflated
 * elsewhere.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * Holds the root ConstraintLayout, one image view and two text views: one row of the lists screen (list name and product count).
 */
public final class MylistChildItemsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The view with id mylist_child_image.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * The view with id mylist_child_first_text.
     */
    @NonNull
    public final TextView firstTextView;

    /**
     * The view with id mylist_child_second_text.
     */
    @NonNull
    public final TextView secondTextView;

    /**
     * Public constructor that stores the views as given, with no checks.
     */
    public MylistChildItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MylistChildItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the row is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MylistChildItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the row's own root rather than the parent, which bind needs
        // to search.
        View view = inflater.inflate(R.layout.mylist_child_items, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true; the view is added before
            // bind checks its children.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static MylistChildItemsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order is image, first text, second text; e.g. if only the second text view is
            // missing, the first two lookups succeed, id becomes R.id.mylist_child_second_text,
            // and the break lands on the throw.
            id = R.id.mylist_child_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.mylist_child_first_text;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.mylist_child_second_text;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, else ClassCastException.
            return new MylistChildItemsBinding((ConstraintLayout) rootView, imageView, firstTextView, secondTextView);
        }
        // getResourceName gives the failed id's package:type/entry form for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
