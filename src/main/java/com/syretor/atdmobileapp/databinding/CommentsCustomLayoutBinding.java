package com.syretor.atdmobileapp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a comment row that shows name, date and comment text.
 */
public final class CommentsCustomLayoutBinding implements ViewBinding {

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView nameText;

    /**
     * Each text view is stored as given. The root must be the layout's ConstraintLayout.
     */
    public CommentsCustomLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView commentText, @NonNull TextView dateText, @NonNull TextView nameText) {
        this.root = root;
        this.commentText = commentText;
        this.dateText = dateText;
        this.nameText = nameText;
    }
}
