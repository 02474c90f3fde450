/*
 * Keeps final references to one saved-list row's root and its six child views, so callers skip
 * repeated id lookups. Both inflate overloads build the view tree from the layout and end in bind,
 * which finds the children by id in a fixed order and wraps them with the root. The constructor is
 * public, so a binding can also be put together from views the caller already holds; nothing then
 * checks that they sit under root. Every field is final, so a binding stays tied to one row view.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
 * View binding for mylist_details_item.xml: one product of a list with its select checkbox and quantity stepper.
 */
public final class MylistDetailsItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productNumber;

    @NonNull
    public final ImageView minusButton;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final ImageView plusButton;

    /** The same views under the other names the code uses. */
    @NonNull
    public final CheckBox itemCheckBox;

    public MylistDetailsItemBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox, @NonNull TextView productName, @NonNull TextView productNumber, @NonNull ImageView minusButton, @NonNull TextView quantityText, @NonNull ImageView plusButton) {
        this.root = root;
        this.checkBox = checkBox;
        this.productName = productName;
        this.productNumber = productNumber;
        this.minusButton = minusButton;
        this.quantityText = quantityText;
        this.plusButton = plusButton;
        // itemCheckBox gets the same CheckBox object rather than a second view, so a listener or
        // checked state set through either field is seen through the other.
        this.itemCheckBox = checkBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MylistDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row's root layout attributes have no container to be resolved
        // against; pass the parent when the row goes into a list or layout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MylistDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, and
        // attaching is done by the addView below. That means parent must be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.mylist_details_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static MylistDetailsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mylist_item_check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.mylist_item_product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.mylist_item_product_number;
            TextView productNumber = ViewBindings.findChildViewById(rootView, id);
            if (productNumber == null) {
                break missingId;
            }

            id = R.id.mylist_item_minus;
            ImageView minusButton = ViewBindings.findChildViewById(rootView, id);
            if (minusButton == null) {
                break missingId;
            }

            id = R.id.mylist_item_quantity;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = R.id.mylist_item_plus;
            ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
            if (plusButton == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException instead of the missing-view error.
            return new MylistDetailsItemBinding((ConstraintLayout) rootView, checkBox, productName, productNumber, minusButton, quantityText, plusButton);
        }
        // This is reached only through a break, with id still holding the lookup that failed. For
        // example, if the quantity text is absent, id is R.id.mylist_item_quantity and the message
        // names that resource.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
