/*
 * Binds the quotesubtotalfeesandserviceslayout layout, an ImageView and two TextViews under a
 * ConstraintLayout root. inflate creates the views, optionally adds the root to the parent, and
 * calls bind, which looks up imageView, textViewOne and textViewTwo in that order and throws a
 * NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;

public final class QuotesubtotalfeesandserviceslayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final TextView textViewTwo;

    /**
     * Stores its arguments in order, textView as textViewOne and textView2 as textViewTwo, with no
     * checks.
     */
    public QuotesubtotalfeesandserviceslayoutBinding(@NonNull final
    ConstraintLayout constraintLayout, @NonNull final ImageView imageView, @NonNull final
    TextView textView, @NonNull final TextView textView2) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.textViewOne = textView;
        this.textViewTwo = textView2;
    }

    @NonNull
    public static QuotesubtotalfeesandserviceslayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root; adding to parent is done
        // separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.quotesubtotalfeesandserviceslayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuotesubtotalfeesandserviceslayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and leaves id at the view that was
        // not found.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textViewOne;
            TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
            if (textViewOne == null) {
                break missingId;
            }

            id = R.id.textViewTwo;
            TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (textViewTwo == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a ConstraintLayout.
            return new QuotesubtotalfeesandserviceslayoutBinding((ConstraintLayout) rootView, imageView, textViewOne, textViewTwo);
        }
        // For example, a missing textViewTwo yields a message ending in id/textViewTwo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
