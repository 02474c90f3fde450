/*
 * Binds the submit_approvals_product_ui layout, three TextViews and a CheckBox under a
 * ConstraintLayout root, to typed final fields. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent and call bind, which finds the four children by id and
 * refuses to build a binding if any is missing.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

public final class SubmitApprovalsProductUiBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final TextView textViewTwo;

    @NonNull
    public final TextView textViewThree;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Positional: textView, textView2 and textView3 become textViewOne, textViewTwo and
     * textViewThree; no checks are made.
     */
    public SubmitApprovalsProductUiBinding(@NonNull final ConstraintLayout constraintLayout,
        @NonNull final TextView textView, @NonNull final TextView textView2,
        @NonNull final TextView textView3, @NonNull final CheckBox checkBox) {
        this.rootView = constraintLayout;
        this.textViewOne = textView;
        this.textViewTwo = textView2;
        this.textViewThree = textView3;
        this.checkBox = checkBox;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate(inflater, null, false), so the root is not attached and gets no parent
     * layout parameters.
     */
    @NonNull
    public static SubmitApprovalsProductUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubmitApprovalsProductUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root rather than parent.
        View root = inflater.inflate(R.layout.submit_approvals_product_ui, parent, false);
        // Attaching needs a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static SubmitApprovalsProductUiBinding bind(@NonNull View view) {
        // id tracks the current lookup; for example, if only checkBox is missing, id ends as
        // R.id.checkBox and the message ends in id/checkBox.
        int id = R.id.textViewOne;
        TextView textViewOne = ViewBindings.findChildViewById(view, id);
        if (textViewOne != null) {
            id = R.id.textViewTwo;
            TextView textViewTwo = ViewBindings.findChildViewById(view, id);
            if (textViewTwo != null) {
                id = R.id.textViewThree;
                TextView textViewThree = ViewBindings.findChildViewById(view, id);
                if (textViewThree != null) {
                    id = R.id.checkBox;
                    CheckBox checkBox = ViewBindings.findChildViewById(view, id);
                    if (checkBox != null) {
                        // The cast requires the root to be a ConstraintLayout.
                        return new SubmitApprovalsProductUiBinding((ConstraintLayout) view, textViewOne, textViewTwo, textViewThree, checkBox);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
