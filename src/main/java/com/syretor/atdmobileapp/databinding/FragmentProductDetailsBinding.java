/*
 * Binds the seventeen child views of fragment_product_details, plus its LinearLayout root, to
 * public final fields. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child in field order, stops at the first one absent and throws with its resource
 * name. Only when all are present does it call the public constructor, which stores the eighteen
 * references without checking them. getRoot and the public rootView field return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syretor.atdmobileapp.R;

/**
 * View binding for the product details screen: header with the cart, the product, its price and stock, the quantity stepper, add to cart, the rebate and marketing programs links and the message hidden when a dialog opens.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot returns this same reference.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final TextView cartBadge;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView styleText;

    @NonNull
    public final TextView productNumber;

    @NonNull
    public final TextView specText;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView availabilityText;

    @NonNull
    public final TextView decrementButton;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView incrementButton;

    @NonNull
    public final TextView addToCartButton;

    @NonNull
    public final TextView rebatesLink;

    @NonNull
    public final TextView marketingProgramsLink;

    /**
     * Found under R.id.details_message; unlike the other fields, its name does not follow its id.
     */
    @NonNull
    public final TextView viewToReset;

    public FragmentProductDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backButton,
            @NonNull ImageView cartIcon,
            @NonNull TextView cartBadge,
            @NonNull ImageView productImage,
            @NonNull TextView brandText,
            @NonNull TextView styleText,
            @NonNull TextView productNumber,
            @NonNull TextView specText,
            @NonNull TextView productPrice,
            @NonNull TextView availabilityText,
            @NonNull TextView decrementButton,
            @NonNull TextView quantityText,
            @NonNull TextView incrementButton,
            @NonNull TextView addToCartButton,
            @NonNull TextView rebatesLink,
            @NonNull TextView marketingProgramsLink,
            @NonNull TextView viewToReset) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.cartIcon = cartIcon;
        this.cartBadge = cartBadge;
        this.productImage = productImage;
        this.brandText = brandText;
        this.styleText = styleText;
        this.productNumber = productNumber;
        this.specText = specText;
        this.productPrice = productPrice;
        this.availabilityText = availabilityText;
        this.decrementButton = decrementButton;
        this.quantityText = quantityText;
        this.incrementButton = incrementButton;
        this.addToCartButton = addToCartButton;
        this.rebatesLink = rebatesLink;
        this.marketingProgramsLink = marketingProgramsLink;
        this.viewToReset = viewToReset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached; the
        // caller must place the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lets the inflater create layout params for the root without adding it;
        // addView below attaches it only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing throws, naming its id.
     */
    @NonNull
    public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
        // The id follows the lookup in progress, so a failure names the missing view.
        int id;
        // A failed lookup breaks out of this labeled block to the throw; the return is reached
        // only when all seventeen children were found.
        missingId: {
            // Every id here carries the details_ prefix followed by the field name in snake case,
            // except for viewToReset.
            id = R.id.details_back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.details_cart_icon;
            ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }
            id = R.id.details_cart_badge;
            TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartBadge == null) {
                break missingId;
            }
            // The result is assigned to an ImageView local, so if this id is on a view of another
            // type the assignment throws ClassCastException rather than reporting a missing view.
            id = R.id.details_product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.details_brand_text;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }
            id = R.id.details_style_text;
            TextView styleText = ViewBindings.findChildViewById(rootView, id);
            if (styleText == null) {
                break missingId;
            }
            id = R.id.details_product_number;
            TextView productNumber = ViewBindings.findChildViewById(rootView, id);
            if (productNumber == null) {
                break missingId;
            }
            id = R.id.details_spec_text;
            TextView specText = ViewBindings.findChildViewById(rootView, id);
            if (specText == null) {
                break missingId;
            }
            id = R.id.details_product_price;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }
            id = R.id.details_availability_text;
            TextView availabilityText = ViewBindings.findChildViewById(rootView, id);
            if (availabilityText == null) {
                break missingId;
            }
            // The stepper controls are held as TextViews, so the layout must declare them as
            // TextView or a subclass such as Button for the assignment to succeed.
            id = R.id.details_decrement_button;
            TextView decrementButton = ViewBindings.findChildViewById(rootView, id);
            if (decrementButton == null) {
                break missingId;
            }
            id = R.id.details_quantity_text;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }
            id = R.id.details_increment_button;
            TextView incrementButton = ViewBindings.findChildViewById(rootView, id);
            if (incrementButton == null) {
                break missingId;
            }
            id = R.id.details_add_to_cart_button;
            TextView addToCartButton = ViewBindings.findChildViewById(rootView, id);
            if (addToCartButton == null) {
                break missingId;
            }
            id = R.id.details_rebates_link;
            TextView rebatesLink = ViewBindings.findChildViewById(rootView, id);
            if (rebatesLink == null) {
                break missingId;
            }
            id = R.id.details_marketing_programs_link;
            TextView marketingProgramsLink = ViewBindings.findChildViewById(rootView, id);
            if (marketingProgramsLink == null) {
                break missingId;
            }
            // Looked up last, so it is named in the exception only when every earlier view was
            // found.
            id = R.id.details_message;
            TextView viewToReset = ViewBindings.findChildViewById(rootView, id);
            if (viewToReset == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentProductDetailsBinding((LinearLayout) rootView,
                    backButton,
                    cartIcon,
                    cartBadge,
                    productImage,
                    brandText,
                    styleText,
                    productNumber,
                    specText,
                    productPrice,
                    availabilityText,
                    decrementButton,
                    quantityText,
                    incrementButton,
                    addToCartButton,
                    rebatesLink,
                    marketingProgramsLink,
                    viewToReset);
        }
        // For example, a missing quantity view leaves id at R.id.details_quantity_text, so the
        // message ends with a name of the form package:id/details_quantity_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
