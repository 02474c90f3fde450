/*
 * Binds the comments_custom_layout layout, a ConstraintLayout with comment, date and name texts.
 * Only the three-argument inflate exists, so callers pass the parent and attach flag themselves;
 * it inflates, optionally attaches, and calls bind, which fills the binding or throws naming the
 * first id not found.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.syretor.atdmobileapp.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommentsCustomLayoutBinding implements ViewBinding {

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView nameText;

    public CommentsCustomLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView commentText, @NonNull TextView dateText, @NonNull TextView nameText) {
        this.root = root;
        this.commentText = commentText;
        this.dateText = dateText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommentsCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the parent, when non-null, only provides layout params for the
        // root.
        View root = inflater.inflate(R.layout.comments_custom_layout, parent, false);
        if (attachToParent) {
            // Runs before bind, so the view stays attached even when bind throws; a null parent
            // with the flag set throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentsCustomLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order is commentText, dateText, nameText; id always holds the id being tried, so a
            // layout without dateText breaks with id equal to R.id.dateText.
            id = R.id.commentText;
            TextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the layout's root is not a
            // ConstraintLayout.
            return new CommentsCustomLayoutBinding((ConstraintLayout) rootView, commentText, dateText, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
