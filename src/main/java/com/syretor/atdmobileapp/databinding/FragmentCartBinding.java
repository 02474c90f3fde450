/*
 * Builds a typed holder for the cart layout. inflate creates the fragment_cart view tree, and bind
 * looks up seven views plus an included header by id, then wraps them together with the
 * LinearLayout root. The header is kept as a nested CartHeaderLayoutBinding made from the view
 * found under cart_header, so its own children are reached through header and not through fields
 * here. A missing required view makes bind throw rather than return a partial binding.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_cart.xml: the cart header, the cart rows, the subtotal and the continue-shopping and checkout buttons.
 */
public final class FragmentCartBinding implements ViewBinding {

    /**
     * bind casts the given view to LinearLayout, so the layout's root must be that type or binding
     * fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView emptyCartText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtotalLabel;

    @NonNull
    public final TextView subtotalValue;

    @NonNull
    public final TextView continueShopping;

    /**
     * Typed as TextView and filled from the id cart_checkout_button, so the layout defines it as a
     * text view and not a Button.
     */
    @NonNull
    public final TextView btnCheckout;

    /**
     * Nested binding created from the view at cart_header. Its inner views come from
     * CartHeaderLayoutBinding.bind, which this class calls but does not repeat.
     */
    @NonNull
    public final CartHeaderLayoutBinding header;

    /**
     * Most of these parameters share the type TextView, so swapping two arguments would still
     * compile but would bind the wrong views. The argument order in bind must match this list.
     */
    public FragmentCartBinding(@NonNull LinearLayout root, @NonNull ProgressBar progressBar, @NonNull TextView emptyCartText, @NonNull RecyclerView recyclerView, @NonNull TextView subtotalLabel, @NonNull TextView subtotalValue, @NonNull TextView continueShopping, @NonNull TextView btnCheckout, @NonNull CartHeaderLayoutBinding header) {
        this.root = root;
        this.progressBar = progressBar;
        this.emptyCartText = emptyCartText;
        this.recyclerView = recyclerView;
        this.subtotalLabel = subtotalLabel;
        this.subtotalValue = subtotalValue;
        this.continueShopping = continueShopping;
        this.btnCheckout = btnCheckout;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, so bind receives the layout root and
        // not the parent. Attaching happens only below, and a true attachToParent then needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentCartBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the throw with id still set to the id tried. Example: all
        // seven plain views are found but cart_header is missing, so id holds cart_header and the
        // exception names it.
        missingId: {
            id = R.id.cart_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.empty_cart_text;
            TextView emptyCartText = ViewBindings.findChildViewById(rootView, id);
            if (emptyCartText == null) {
                break missingId;
            }

            id = R.id.cart_recycler_view;
            // ViewBindings.findChildViewById searches below rootView and does not match rootView
            // itself, so none of these ids can be the root's own id.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.subtotal_label;
            TextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (subtotalLabel == null) {
                break missingId;
            }

            id = R.id.subtotal_value;
            TextView subtotalValue = ViewBindings.findChildViewById(rootView, id);
            if (subtotalValue == null) {
                break missingId;
            }

            id = R.id.cart_continue_shopping;
            TextView continueShopping = ViewBindings.findChildViewById(rootView, id);
            if (continueShopping == null) {
                break missingId;
            }

            id = R.id.cart_checkout_button;
            TextView btnCheckout = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckout == null) {
                break missingId;
            }

            id = R.id.cart_header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // Reached only once headerView is non-null. If the header's own children fail to bind,
            // the failure comes from CartHeaderLayoutBinding.bind, not from the throw below.
            CartHeaderLayoutBinding header = CartHeaderLayoutBinding.bind(headerView);

            return new FragmentCartBinding((LinearLayout) rootView, progressBar, emptyCartText, recyclerView, subtotalLabel, subtotalValue, continueShopping, btnCheckout, header);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
