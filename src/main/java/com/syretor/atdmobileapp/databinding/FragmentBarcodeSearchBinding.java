/*
 * Turns the fragment_barcode_search layout into one object holding typed references to its views.
 * inflate builds the view tree and hands it to bind, which finds six children by id and wraps them
 * together with the root. The fields are final and set once by the constructor, so they can be
 * read as soon as inflate or bind returns. If a required child is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_barcode_search.xml: the barcode search (BarcodeSearchFragment): the barcode field, search, scan, cart, back and the cart badge.
 */
public final class FragmentBarcodeSearchBinding implements ViewBinding {

    /**
     * Root of the layout. bind casts whatever view it is given to ConstraintLayout, so a root of
     * any other type fails there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText barcodeInput;

    /**
     * Every field but root is filled from an id that begins with barcode_, such as
     * barcode_search_button here, so look up those ids rather than the field names in the layout.
     */
    @NonNull
    public final Button searchButton;

    @NonNull
    public final ImageView scanButton;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final TextView badgeCount;

    @NonNull
    public final ImageView backButton;

    public FragmentBarcodeSearchBinding(@NonNull ConstraintLayout root, @NonNull EditText barcodeInput, @NonNull Button searchButton, @NonNull ImageView scanButton, @NonNull ImageView cartIcon, @NonNull TextView badgeCount, @NonNull ImageView backButton) {
        this.root = root;
        this.barcodeInput = barcodeInput;
        this.searchButton = searchButton;
        this.scanButton = scanButton;
        this.cartIcon = cartIcon;
        this.badgeCount = badgeCount;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while a non-null parent still
        // supplies matching layout params. Attaching separately below means bind always gets the
        // layout's own root; an attaching inflate would return the parent instead.
        View view = inflater.inflate(R.layout.fragment_barcode_search, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentBarcodeSearchBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, skips the return and lands on the throw, and
        // id still holds the id just tried. Example: barcode_input is found but
        // barcode_search_button is not, so the break runs with id set to barcode_search_button and
        // the message ends with a name like com.syretor.atdmobileapp:id/barcode_search_button.
        missingId: {
            id = R.id.barcode_input;
            EditText barcodeInput = ViewBindings.findChildViewById(rootView, id);
            if (barcodeInput == null) {
                break missingId;
            }

            id = R.id.barcode_search_button;
            Button searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.barcode_scan_button;
            ImageView scanButton = ViewBindings.findChildViewById(rootView, id);
            if (scanButton == null) {
                break missingId;
            }

            id = R.id.barcode_cart_icon;
            ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }

            id = R.id.barcode_badge_count;
            TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
            if (badgeCount == null) {
                break missingId;
            }

            id = R.id.barcode_back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            return new FragmentBarcodeSearchBinding((ConstraintLayout) rootView, barcodeInput, searchButton, scanButton, cartIcon, badgeCount, backButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
