/*
 * Holds the account screen's views for direct field access. inflate creates
 * R.layout.fragment_account without attaching it, attaches it only when asked, and passes it to
 * bind. bind finds the seven child views in order and either returns a binding with every field
 * set or throws, naming the first id it could not find. The root is the inflated view itself, cast
 * to LinearLayout.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_account.xml: the account tab's header icons, user and location texts and menu list.
 */
public final class FragmentAccountBinding implements ViewBinding {

    /**
     * The inflated view, not looked up by id; getRoot returns this same object.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView cartIcon;

    /**
     * A TextView bound from cart_badge, separate from the cartIcon image.
     */
    @NonNull
    public final TextView cartBadge;

    @NonNull
    public final ImageView garageIcon;

    @NonNull
    public final TextView usernameText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView dcText;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentAccountBinding(@NonNull LinearLayout root, @NonNull ImageView cartIcon, @NonNull TextView cartBadge, @NonNull ImageView garageIcon, @NonNull TextView usernameText, @NonNull TextView addressText, @NonNull TextView dcText, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.cartIcon = cartIcon;
        this.cartBadge = cartBadge;
        this.garageIcon = garageIcon;
        this.usernameText = usernameText;
        this.addressText = addressText;
        this.dcText = dcText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets it supply LayoutParams while inflate
        // still returns the inflated view; attaching happens below.
        View view = inflater.inflate(R.layout.fragment_account, parent, false);
        // When true, parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentAccountBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the throw, and id then still holds the
        // missing view's id.
        missingId: {
            id = R.id.cart_icon;
            ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }

            id = R.id.cart_badge;
            TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartBadge == null) {
                break missingId;
            }

            id = R.id.garage_icon;
            ImageView garageIcon = ViewBindings.findChildViewById(rootView, id);
            if (garageIcon == null) {
                break missingId;
            }

            id = R.id.username_text;
            TextView usernameText = ViewBindings.findChildViewById(rootView, id);
            if (usernameText == null) {
                break missingId;
            }

            id = R.id.address_text;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.dc_text;
            TextView dcText = ViewBindings.findChildViewById(rootView, id);
            if (dcText == null) {
                break missingId;
            }

            // The field recyclerView comes from the id account_recycler_view; it is the one field
            // whose name differs from its id.
            id = R.id.account_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casts rootView to LinearLayout; a root of a different class throws
            // ClassCastException here.
            return new FragmentAccountBinding((LinearLayout) rootView, cartIcon, cartBadge, garageIcon, usernameText, addressText, dcText, recyclerView);
        }
        // For example, a missing dc_text gives the message Missing required view with ID:
        // com.syretor.atdmobileapp:id/dc_text.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
