/*
 * Gives the checkout layout a typed holder. inflate creates the fragment_checkout view tree, and
 * bind finds seven children by id, then pairs them with the root in one object. The root is kept
 * as a plain View, so unlike a cast to a layout class, binding cannot fail on the root's type. A
 * missing child makes bind throw rather than return a partly filled binding.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_checkout.xml: the purchase order, project name and PO number fields, the confirmation checkbox and the checkout button.
 */
public final class FragmentCheckoutBinding implements ViewBinding {

    /**
     * Held as View, and getRoot returns it as View, so callers that need layout-specific methods
     * must cast it themselves.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final EditText etPurchaseOrder;

    @NonNull
    public final EditText etProjectName;

    @NonNull
    public final EditText etPoNumber;

    /**
     * An ImageView, not a CheckBox, so it keeps no checked state of its own. Any checked value has
     * to be held by the code using this binding.
     */
    @NonNull
    public final ImageView ivCheckbox;

    /**
     * Typed TextView and found under btn_checkout. The checkout screen's button and progress bar
     * ids differ from the cart's, so the two bindings never share an id lookup.
     */
    @NonNull
    public final TextView btnCheckout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The five views other than the root and the progress bar include three EditText and two
     * ImageView parameters of matching types. The order in bind's call must follow this list, or
     * fields end up bound to the wrong views.
     */
    public FragmentCheckoutBinding(@NonNull View rootView, @NonNull ImageView ivClose, @NonNull EditText etPurchaseOrder, @NonNull EditText etProjectName, @NonNull EditText etPoNumber, @NonNull ImageView ivCheckbox, @NonNull TextView btnCheckout, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.etPurchaseOrder = etPurchaseOrder;
        this.etProjectName = etProjectName;
        this.etPoNumber = etPoNumber;
        this.ivCheckbox = ivCheckbox;
        this.btnCheckout = btnCheckout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to the step below, so bind always gets the layout root. A true
        // attachToParent requires a non-null parent for addView.
        View view = inflater.inflate(R.layout.fragment_checkout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentCheckoutBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw with id holding the id just tried. Example:
        // checkout_close and et_purchase_order are found but et_project_name is not, so the
        // message names et_project_name, even if later views are missing too.
        missingId: {
            id = R.id.checkout_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.et_purchase_order;
            EditText etPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
            if (etPurchaseOrder == null) {
                break missingId;
            }

            id = R.id.et_project_name;
            EditText etProjectName = ViewBindings.findChildViewById(rootView, id);
            if (etProjectName == null) {
                break missingId;
            }

            id = R.id.et_po_number;
            EditText etPoNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPoNumber == null) {
                break missingId;
            }

            id = R.id.iv_checkbox;
            ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckbox == null) {
                break missingId;
            }

            id = R.id.btn_checkout;
            TextView btnCheckout = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckout == null) {
                break missingId;
            }

            id = R.id.checkout_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The (View) cast changes nothing, because rootView is already a View. No type check
            // on the root happens here.
            return new FragmentCheckoutBinding((View) rootView, ivClose, etPurchaseOrder, etProjectName, etPoNumber, ivCheckbox, btnCheckout, progressBar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
