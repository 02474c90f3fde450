package com.syretor.atdmobileapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Keeps two text views and a plain view, but no root view.
 */
public final class ProductSearchButtonsBinding implements ViewBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final View thirdView;

    public ProductSearchButtonsBinding(TextView firstTextView, TextView secondTextView, View thirdView) {
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdView = thirdView;
    }

    /**
     * Looks up three children in order and throws, naming the first missing ID. The root must also
     * be a ConstraintLayout. If it is not, the cast below throws ClassCastException, but only
     * after all three children have been found.
     */
    public static ProductSearchButtonsBinding bind(@NonNull View view) {
        int i = 2131362116;
        TextView bottomFilterBtn = (TextView) ViewBindings.findChildViewById(view, 2131362116);
        if (bottomFilterBtn != null) {
            i = 2131363465;
            TextView bottomFilterBtn2 = (TextView) ViewBindings.findChildViewById(view, 2131363465);
            if (bottomFilterBtn2 != null) {
                i = 2131363658;
                // Looked up as a plain View, so any view type with this ID satisfies it.
                View divideView1 = ViewBindings.findChildViewById(view, 2131363658);
                if (divideView1 != null) {
                    // the root has to be a ConstraintLayout, though it is not kept
                    ConstraintLayout layout = (ConstraintLayout) view;
                    return new ProductSearchButtonsBinding(bottomFilterBtn, bottomFilterBtn2, divideView1);
                }
            }
        }
        // i is the ID of the first child that was not found.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
