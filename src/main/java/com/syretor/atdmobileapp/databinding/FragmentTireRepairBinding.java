/*
 * Holds typed references to the children of the fragment_tire_repair layout, whose root is a
 * ScrollView. An instance comes from one of the inflate methods or from bind on a tree inflated
 * elsewhere, and inflate always ends by handing its root to bind. bind finds each required child
 * by id in a fixed order and wraps the included productSearchButtons view in
 * ProductSearchButtonsBinding. Only then does it call the private constructor, so every public
 * field of an instance is non-null. The fields are final and set once, and no other state is kept.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the tire repair screen: header icons, tabs, the brand row, the two input
 * fields and the reset and search buttons.
 */
public final class FragmentTireRepairBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than
     * as plain View.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView actionImageView;

    @NonNull
    public final ImageView headerImageView;

    @NonNull
    public final ImageView searchImageView;

    @NonNull
    public final ImageView cartImageView;

    @NonNull
    public final TextView badgeCountTextView;

    @NonNull
    public final RecyclerView categoriesRecyclerView;

    @NonNull
    public final TextView brandsTextView;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    /**
     * Holds a nested binding, not a view: bind builds it by calling
     * ProductSearchButtonsBinding.bind on the view with id productSearchButtons.
     */
    @NonNull
    public final ProductSearchButtonsBinding productSearchButtons;

    /**
     * Private, so bind is the only caller, and bind passes a view here only after checking that it
     * is non-null.
     */
    private FragmentTireRepairBinding(@NonNull ScrollView rootView, @NonNull ImageView actionImageView, @NonNull ImageView headerImageView, @NonNull ImageView searchImageView, @NonNull ImageView cartImageView, @NonNull TextView badgeCountTextView, @NonNull RecyclerView categoriesRecyclerView, @NonNull TextView brandsTextView, @NonNull EditText firstEditText, @NonNull EditText secondEditText, @NonNull ProductSearchButtonsBinding productSearchButtons) {
        this.rootView = rootView;
        this.actionImageView = actionImageView;
        this.headerImageView = headerImageView;
        this.searchImageView = searchImageView;
        this.cartImageView = cartImageView;
        this.badgeCountTextView = badgeCountTextView;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.brandsTextView = brandsTextView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.productSearchButtons = productSearchButtons;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTireRepairBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root layout_ attributes yield no LayoutParams
        // and the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTireRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so that the parent supplies LayoutParams while inflate
        // still returns the new root rather than the parent. bind needs that root, and attaching
        // is done by hand just after.
        View root = inflater.inflate(R.layout.fragment_tire_repair, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with a null parent this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentTireRepairBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each step stores its id before searching, so a break leaves id naming
        // the first missing view and control falls to the throw below. Reaching the return means
        // every lookup succeeded.
        missingId: {
            id = R.id.actionImageView;
            ImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
            if (actionImageView == null) {
                break missingId;
            }

            id = R.id.headerImageView;
            ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
            if (headerImageView == null) {
                break missingId;
            }

            id = R.id.searchImageView;
            ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
            if (searchImageView == null) {
                break missingId;
            }

            id = R.id.cartImageView;
            ImageView cartImageView = ViewBindings.findChildViewById(rootView, id);
            if (cartImageView == null) {
                break missingId;
            }

            id = R.id.badgeCountTextView;
            TextView badgeCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (badgeCountTextView == null) {
                break missingId;
            }

            id = R.id.categoriesRecyclerView;
            RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (categoriesRecyclerView == null) {
                break missingId;
            }

            id = R.id.brandsTextView;
            TextView brandsTextView = ViewBindings.findChildViewById(rootView, id);
            if (brandsTextView == null) {
                break missingId;
            }

            id = R.id.firstEditText;
            EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstEditText == null) {
                break missingId;
            }

            id = R.id.secondEditText;
            EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondEditText == null) {
                break missingId;
            }

            // The included view is found like any other child, then wrapped in its own binding.
            id = R.id.productSearchButtons;
            View productSearchButtonsView = ViewBindings.findChildViewById(rootView, id);
            if (productSearchButtonsView == null) {
                break missingId;
            }
            ProductSearchButtonsBinding productSearchButtons = ProductSearchButtonsBinding.bind(productSearchButtonsView);

            // The cast requires the layout root to be a ScrollView; any other root type fails here
            // with ClassCastException.
            return new FragmentTireRepairBinding((ScrollView) rootView, actionImageView, headerImageView, searchImageView, cartImageView, badgeCountTextView, categoriesRecyclerView, brandsTextView, firstEditText, secondEditText, productSearchButtons);
        }
        // Example: if R.id.cartImageView is absent, the first three lookups pass and id still
        // holds R.id.cartImageView at the break. The message then ends with its resource name, of
        // the form package:id/cartImageView.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
