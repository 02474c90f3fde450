/*
 * Holds the views of one cart row so that callers read fields instead of searching by id. inflate
 * builds the row from R.layout.cart_item without attaching it, adds it to the parent only when
 * asked, and then passes it to bind. bind looks up the fifteen child views in a fixed order and
 * either returns a binding with every field set or throws. The root field is the inflated view
 * itself, cast rather than looked up.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for cart_item.xml: one cart row with the product image, texts, price fields and the supplier and indicator icons.
 */
public final class CartItemBinding implements ViewBinding {

    /**
     * The inflated view itself; getRoot returns this same object, and it is what gets added to a
     * parent.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found by the id item_container; it is the only LinearLayout in the row.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final ImageView imgProduct;

    @NonNull
    public final TextView txtBrand;

    @NonNull
    public final TextView txtStyle;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtHighlight;

    @NonNull
    public final TextView txtDiscontinued;

    @NonNull
    public final TextView txtQuantity;

    @NonNull
    public final TextView txtPriceLabel;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtFet;

    @NonNull
    public final TextView txtSubtotalLabel;

    @NonNull
    public final TextView txtSubtotal;

    @NonNull
    public final ImageView imgSupplier;

    @NonNull
    public final ImageView imgIndicator;

    public CartItemBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout itemContainer, @NonNull ImageView imgProduct, @NonNull TextView txtBrand, @NonNull TextView txtStyle, @NonNull TextView txtDescription, @NonNull TextView txtHighlight, @NonNull TextView txtDiscontinued, @NonNull TextView txtQuantity, @NonNull TextView txtPriceLabel, @NonNull TextView txtPrice, @NonNull TextView txtFet, @NonNull TextView txtSubtotalLabel, @NonNull TextView txtSubtotal, @NonNull ImageView imgSupplier, @NonNull ImageView imgIndicator) {
        this.root = root;
        this.itemContainer = itemContainer;
        this.imgProduct = imgProduct;
        this.txtBrand = txtBrand;
        this.txtStyle = txtStyle;
        this.txtDescription = txtDescription;
        this.txtHighlight = txtHighlight;
        this.txtDiscontinued = txtDiscontinued;
        this.txtQuantity = txtQuantity;
        this.txtPriceLabel = txtPriceLabel;
        this.txtPrice = txtPrice;
        this.txtFet = txtFet;
        this.txtSubtotalLabel = txtSubtotalLabel;
        this.txtSubtotal = txtSubtotal;
        this.imgSupplier = imgSupplier;
        this.imgIndicator = imgIndicator;
    }

    /**
     * Satisfies ViewBinding by returning the root field, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, LayoutInflater cannot build LayoutParams, so any layout params set on the
     * XML root are dropped.
     */
    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the row and not the parent. The parent
        // still supplies the LayoutParams, and the row is attached by hand below.
        View view = inflater.inflate(R.layout.cart_item, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static CartItemBinding bind(@NonNull View rootView) {
        // Holds the id last tried, so after a break it names the missing view.
        int id;
        // Labeled block: a failed lookup breaks out to the throw after it, and a full pass returns
        // from inside.
        missingId: {
            id = R.id.item_container;
            // findChildViewById searches below rootView. A match of another class fails the
            // assignment's cast with ClassCastException instead of reaching the null check.
            LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            // The lookups follow the order of the constructor's parameters; a missing view early
            // in the list hides any later missing ones from the message.
            id = R.id.img_product;
            ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
            if (imgProduct == null) {
                break missingId;
            }

            id = R.id.txt_brand;
            TextView txtBrand = ViewBindings.findChildViewById(rootView, id);
            if (txtBrand == null) {
                break missingId;
            }

            id = R.id.txt_style;
            TextView txtStyle = ViewBindings.findChildViewById(rootView, id);
            if (txtStyle == null) {
                break missingId;
            }

            id = R.id.txt_description;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_highlight;
            TextView txtHighlight = ViewBindings.findChildViewById(rootView, id);
            if (txtHighlight == null) {
                break missingId;
            }

            id = R.id.txt_discontinued;
            TextView txtDiscontinued = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscontinued == null) {
                break missingId;
            }

            id = R.id.txt_quantity;
            TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
            if (txtQuantity == null) {
                break missingId;
            }

            id = R.id.txt_price_label;
            TextView txtPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtPriceLabel == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txt_fet;
            TextView txtFet = ViewBindings.findChildViewById(rootView, id);
            if (txtFet == null) {
                break missingId;
            }

            id = R.id.txt_subtotal_label;
            TextView txtSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtSubtotalLabel == null) {
                break missingId;
            }

            id = R.id.txt_subtotal;
            TextView txtSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (txtSubtotal == null) {
                break missingId;
            }

            id = R.id.img_supplier;
            ImageView imgSupplier = ViewBindings.findChildViewById(rootView, id);
            if (imgSupplier == null) {
                break missingId;
            }

            // Last of the fifteen lookups; getting past it means every id was found.
            id = R.id.img_indicator;
            ImageView imgIndicator = ViewBindings.findChildViewById(rootView, id);
            if (imgIndicator == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; a root of another class throws
            // ClassCastException here, after all the lookups have passed.
            return new CartItemBinding((ConstraintLayout) rootView, itemContainer, imgProduct, txtBrand, txtStyle, txtDescription, txtHighlight, txtDiscontinued, txtQuantity, txtPriceLabel, txtPrice, txtFet, txtSubtotalLabel, txtSubtotal, imgSupplier, imgIndicator);
        }
        // getResourceName gives the full name; for example, a missing txt_fet is reported as
        // com.syretor.atdmobileapp:id/txt_fet.
        String missingName = rootView.getResources().getResourceName(id);
        // No partial binding comes back: the first missing view ends binding with this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
