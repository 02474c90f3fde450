/*
 * Holds typed references to a search result row's root LinearLayout and sixteen of its child
 * views, so callers skip repeated findViewById calls. Both inflate overloads build the view tree
 * from keyword_search_result_item and hand it to bind. bind resolves every child by id and either
 * returns a fully populated binding or throws on the first one that is absent. The binding keeps
 * no other state: its fields are final and set once, so each refers to the view found when bind
 * ran.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syretor.atdmobileapp.R;

/**
 * View binding for one product row of the search results: image, brand and style, part number, price, stock, quantity and the row actions.
 */
public final class KeywordSearchResultItemBinding implements ViewBinding {
    /**
     * Public here as well as returned by getRoot; both refer to the view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView styleText;

    /**
     * Bound to the view with id product_number_value, not one named value, so a rename of either
     * the field or the id must keep bind's lookup in step.
     */
    @NonNull
    public final TextView value;

    @NonNull
    public final TextView productPrice;

    /**
     * Bound to the id availability_local, the counterpart of availabilityHome below.
     */
    @NonNull
    public final TextView availability;

    @NonNull
    public final TextView availabilityHome;

    @NonNull
    public final TextView decrementButton;

    /**
     * The only editable view in the row; the two TextViews around it are looked up as
     * decrementButton and incrementButton.
     */
    @NonNull
    public final EditText qty;

    @NonNull
    public final TextView incrementButton;

    @NonNull
    public final TextView addToCartButton;

    @NonNull
    public final TextView addToQuoteButton;

    @NonNull
    public final TextView visualizerButton;

    @NonNull
    public final TextView rebatesText;

    @NonNull
    public final TextView marketingProgramsText;

    @NonNull
    public final ImageView infoIcon;

    /**
     * Stores each argument as given, with no lookup or null check, so a binding built here
     * directly rather than through bind carries whatever views the caller supplies.
     */
    public KeywordSearchResultItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView productImage,
            @NonNull TextView brandText,
            @NonNull TextView styleText,
            @NonNull TextView value,
            @NonNull TextView productPrice,
            @NonNull TextView availability,
            @NonNull TextView availabilityHome,
            @NonNull TextView decrementButton,
            @NonNull EditText qty,
            @NonNull TextView incrementButton,
            @NonNull TextView addToCartButton,
            @NonNull TextView addToQuoteButton,
            @NonNull TextView visualizerButton,
            @NonNull TextView rebatesText,
            @NonNull TextView marketingProgramsText,
            @NonNull ImageView infoIcon) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.brandText = brandText;
        this.styleText = styleText;
        this.value = value;
        this.productPrice = productPrice;
        this.availability = availability;
        this.availabilityHome = availabilityHome;
        this.decrementButton = decrementButton;
        this.qty = qty;
        this.incrementButton = incrementButton;
        this.addToCartButton = addToCartButton;
        this.addToQuoteButton = addToQuoteButton;
        this.visualizerButton = visualizerButton;
        this.rebatesText = rebatesText;
        this.marketingProgramsText = marketingProgramsText;
        this.infoIcon = infoIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeywordSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's own layout attributes get no LayoutParams from a
        // container; whoever adds the row must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeywordSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attaching, even when the caller asks to attach. Passing parent
        // still lets the inflater build LayoutParams for the root. The root is added separately
        // below, so the View returned here is the row itself and not parent.
        View root = inflater.inflate(R.layout.keyword_search_result_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Runs after any attach, so a missing view throws with the row already added to parent.
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing throws, naming its id.
     */
    @NonNull
    public static KeywordSearchResultItemBinding bind(@NonNull View rootView) {
        // The id follows the lookup in progress, so a failure names the missing view.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below; success returns
        // from inside it, so the code after the block runs only on failure.
        missingId: {
            // Lookup order decides which id is reported: if both rebates_text and info_icon are
            // missing, the loop stops at rebates_text and that is the name in the message.
            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.brand_text;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }
            id = R.id.style_text;
            TextView styleText = ViewBindings.findChildViewById(rootView, id);
            if (styleText == null) {
                break missingId;
            }
            id = R.id.product_number_value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            id = R.id.product_price;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }
            id = R.id.availability_local;
            TextView availability = ViewBindings.findChildViewById(rootView, id);
            if (availability == null) {
                break missingId;
            }
            id = R.id.availability_home;
            TextView availabilityHome = ViewBindings.findChildViewById(rootView, id);
            if (availabilityHome == null) {
                break missingId;
            }
            id = R.id.decrement_button;
            TextView decrementButton = ViewBindings.findChildViewById(rootView, id);
            if (decrementButton == null) {
                break missingId;
            }
            id = R.id.qty;
            EditText qty = ViewBindings.findChildViewById(rootView, id);
            if (qty == null) {
                break missingId;
            }
            id = R.id.increment_button;
            TextView incrementButton = ViewBindings.findChildViewById(rootView, id);
            if (incrementButton == null) {
                break missingId;
            }
            id = R.id.add_to_cart_button;
            TextView addToCartButton = ViewBindings.findChildViewById(rootView, id);
            if (addToCartButton == null) {
                break missingId;
            }
            id = R.id.add_to_quote_button;
            TextView addToQuoteButton = ViewBindings.findChildViewById(rootView, id);
            if (addToQuoteButton == null) {
                break missingId;
            }
            id = R.id.visualizer_button;
            TextView visualizerButton = ViewBindings.findChildViewById(rootView, id);
            if (visualizerButton == null) {
                break missingId;
            }
            id = R.id.rebates_text;
            TextView rebatesText = ViewBindings.findChildViewById(rootView, id);
            if (rebatesText == null) {
                break missingId;
            }
            id = R.id.marketing_programs_text;
            TextView marketingProgramsText = ViewBindings.findChildViewById(rootView, id);
            if (marketingProgramsText == null) {
                break missingId;
            }
            id = R.id.info_icon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }
            // Throws ClassCastException if rootView is not a LinearLayout, even after all sixteen
            // children were found.
            return new KeywordSearchResultItemBinding((LinearLayout) rootView,
                    productImage,
                    brandText,
                    styleText,
                    value,
                    productPrice,
                    availability,
                    availabilityHome,
                    decrementButton,
                    qty,
                    incrementButton,
                    addToCartButton,
                    addToQuoteButton,
                    visualizerButton,
                    rebatesText,
                    marketingProgramsText,
                    infoIcon);
        }
        // getResourceName gives the package:type/entry form, so a failed qty lookup yields a name
        // ending in id/qty.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
