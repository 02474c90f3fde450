/*
 * Binds the recent_item layout, a single TextView inside a ConstraintLayout root. Both inflate
 * overloads end in bind, which finds the text view by id and throws a NullPointerException naming
 * the id if it is absent.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

public final class RecentItemBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    public RecentItemBinding(@NonNull final ConstraintLayout constraintLayout,
        @NonNull final TextView textView) {
        this.rootView = constraintLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root gets no parent layout parameters.
     */
    @NonNull
    public static RecentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root; when attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.recent_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentItemBinding bind(@NonNull View rootView) {
        // The id looked up is recent_item_text even though the field is named textView.
        int id = R.id.recent_item_text;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            return new RecentItemBinding((ConstraintLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
