/*
 * Binds the quantity-and-delivery layout to typed fields, so callers can drive the stepper, the
 * delivery choices, the update label and the progress bar without their own lookups. bind looks up
 * each view in a fixed order and either builds an instance or throws, naming the first id that is
 * absent. The inflate methods inflate the layout and end in bind. The constructor also fills seven
 * alias fields that refer to the very same view objects as their primary fields, so code using
 * either name touches one view.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_quantity_and_delivery.xml: the quantity stepper and the four delivery options with their date rows.
 */
public final class FragmentQuantityAndDeliveryBinding implements ViewBinding {

    /**
     * Public and named root, while getRoot returns the same object; the cast in bind requires it
     * to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductNumber;

    @NonNull
    public final ImageView ivMinus;

    /**
     * The stepper's editable value; etQuantity refers to this same EditText, so text read or set
     * through either field is the same.
     */
    @NonNull
    public final EditText quantityField;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final TextView tvShippingInfo;

    @NonNull
    public final ImageView ivDeliveryOption;

    @NonNull
    public final TextView tvDeliveryOption;

    @NonNull
    public final ImageView ivCustomerPickup;

    @NonNull
    public final TextView tvCustomerPickup;

    @NonNull
    public final ImageView ivDeliveryOn;

    @NonNull
    public final TextView tvDeliveryOn;

    /**
     * The delivery-on row's container; pickupLocationLayout is this same LinearLayout under
     * another name, so hiding one hides the other.
     */
    @NonNull
    public final LinearLayout layoutDeliveryOn;

    @NonNull
    public final TextView tvDeliveryOnDate;

    @NonNull
    public final ImageView ivDeliveryBy;

    @NonNull
    public final TextView tvDeliveryBy;

    /**
     * The delivery-by row's container; deliveryDatesLayout holds this same LinearLayout, not a
     * second view.
     */
    @NonNull
    public final LinearLayout layoutDeliveryBy;

    @NonNull
    public final TextView tvDeliveryByDate;

    @NonNull
    public final TextView tvUpdate;

    @NonNull
    public final ProgressBar progressBar;

    /** The same views under the other names the code uses. */
    @NonNull
    public final EditText etQuantity;

    /**
     * The same object as ivDeliveryOption, not a copy of it, so an image or visibility set through
     * either field shows on that one view.
     */
    @NonNull
    public final ImageView pickupTruck;

    @NonNull
    public final ImageView pickup;

    @NonNull
    public final ImageView custom;

    @NonNull
    public final ImageView fullCart;

    @NonNull
    public final LinearLayout pickupLocationLayout;

    @NonNull
    public final LinearLayout deliveryDatesLayout;

    /**
     * Public, so a binding can also be built from views the caller already holds. The seven alias
     * fields take no arguments of their own and are set from their primary counterparts at the
     * end.
     */
    public FragmentQuantityAndDeliveryBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose, @NonNull TextView tvProductName, @NonNull TextView tvProductNumber, @NonNull ImageView ivMinus, @NonNull EditText quantityField, @NonNull ImageView ivPlus, @NonNull TextView tvShippingInfo, @NonNull ImageView ivDeliveryOption, @NonNull TextView tvDeliveryOption, @NonNull ImageView ivCustomerPickup, @NonNull TextView tvCustomerPickup, @NonNull ImageView ivDeliveryOn, @NonNull TextView tvDeliveryOn, @NonNull LinearLayout layoutDeliveryOn, @NonNull TextView tvDeliveryOnDate, @NonNull ImageView ivDeliveryBy, @NonNull TextView tvDeliveryBy, @NonNull LinearLayout layoutDeliveryBy, @NonNull TextView tvDeliveryByDate, @NonNull TextView tvUpdate, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvProductName = tvProductName;
        this.tvProductNumber = tvProductNumber;
        this.ivMinus = ivMinus;
        this.quantityField = quantityField;
        this.ivPlus = ivPlus;
        this.tvShippingInfo = tvShippingInfo;
        this.ivDeliveryOption = ivDeliveryOption;
        this.tvDeliveryOption = tvDeliveryOption;
        this.ivCustomerPickup = ivCustomerPickup;
        this.tvCustomerPickup = tvCustomerPickup;
        this.ivDeliveryOn = ivDeliveryOn;
        this.tvDeliveryOn = tvDeliveryOn;
        this.layoutDeliveryOn = layoutDeliveryOn;
        this.tvDeliveryOnDate = tvDeliveryOnDate;
        this.ivDeliveryBy = ivDeliveryBy;
        this.tvDeliveryBy = tvDeliveryBy;
        this.layoutDeliveryBy = layoutDeliveryBy;
        this.tvDeliveryByDate = tvDeliveryByDate;
        this.tvUpdate = tvUpdate;
        this.progressBar = progressBar;
        // The aliases are assigned from the same parameters as their primaries, and both are
        // final, so each alias equals its primary field for the whole life of the instance.
        this.etQuantity = quantityField;
        this.pickupTruck = ivDeliveryOption;
        this.pickup = ivCustomerPickup;
        this.custom = ivDeliveryOn;
        this.fullCart = ivDeliveryBy;
        this.pickupLocationLayout = layoutDeliveryOn;
        this.deliveryDatesLayout = layoutDeliveryBy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the public root field, so getRoot() and root are interchangeable.
        return root;
    }

    @NonNull
    public static FragmentQuantityAndDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without parent layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuantityAndDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding by hand means bind always receives the
        // layout's root, not the parent. parent must not be null when attachToParent is true,
        // because addView is called on it.
        View view = inflater.inflate(R.layout.fragment_quantity_and_delivery, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentQuantityAndDeliveryBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, skipping the return and leaving id on the
        // failing id. For example, if tv_delivery_on_date is missing, the first fourteen lookups
        // pass and the exception names tv_delivery_on_date.
        missingId: {
            // Some ids differ from the field names: quantity_close fills ivClose, quantity_field
            // fills quantityField and quantity_progress_bar fills progressBar. Renaming one of
            // these ids in the layout means changing the matching line here.
            id = R.id.quantity_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_number;
            TextView tvProductNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvProductNumber == null) {
                break missingId;
            }

            id = R.id.iv_minus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            // No separate lookup is made for etQuantity or any other alias, so the aliases need no
            // ids of their own in the layout.
            id = R.id.quantity_field;
            EditText quantityField = ViewBindings.findChildViewById(rootView, id);
            if (quantityField == null) {
                break missingId;
            }

            id = R.id.iv_plus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.tv_shipping_info;
            TextView tvShippingInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingInfo == null) {
                break missingId;
            }

            id = R.id.iv_delivery_option;
            ImageView ivDeliveryOption = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryOption == null) {
                break missingId;
            }

            id = R.id.tv_delivery_option;
            TextView tvDeliveryOption = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryOption == null) {
                break missingId;
            }

            id = R.id.iv_customer_pickup;
            ImageView ivCustomerPickup = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerPickup == null) {
                break missingId;
            }

            id = R.id.tv_customer_pickup;
            TextView tvCustomerPickup = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerPickup == null) {
                break missingId;
            }

            id = R.id.iv_delivery_on;
            ImageView ivDeliveryOn = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryOn == null) {
                break missingId;
            }

            id = R.id.tv_delivery_on;
            TextView tvDeliveryOn = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryOn == null) {
                break missingId;
            }

            id = R.id.layout_delivery_on;
            LinearLayout layoutDeliveryOn = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeliveryOn == null) {
                break missingId;
            }

            id = R.id.tv_delivery_on_date;
            TextView tvDeliveryOnDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryOnDate == null) {
                break missingId;
            }

            id = R.id.iv_delivery_by;
            ImageView ivDeliveryBy = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryBy == null) {
                break missingId;
            }

            id = R.id.tv_delivery_by;
            TextView tvDeliveryBy = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryBy == null) {
                break missingId;
            }

            id = R.id.layout_delivery_by;
            LinearLayout layoutDeliveryBy = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeliveryBy == null) {
                break missingId;
            }

            id = R.id.tv_delivery_by_date;
            TextView tvDeliveryByDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryByDate == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.quantity_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException. The 21 found
            // views follow the constructor's parameter order, and both sides must stay aligned,
            // since neighbouring parameters often share a type and a swap would still compile.
            return new FragmentQuantityAndDeliveryBinding((LinearLayout) rootView, ivClose, tvProductName, tvProductNumber, ivMinus, quantityField, ivPlus, tvShippingInfo, ivDeliveryOption, tvDeliveryOption, ivCustomerPickup, tvCustomerPickup, ivDeliveryOn, tvDeliveryOn, layoutDeliveryOn, tvDeliveryOnDate, ivDeliveryBy, tvDeliveryBy, layoutDeliveryBy, tvDeliveryByDate, tvUpdate, progressBar);
        }
        // The full resource name of the failing id, with package, type and entry, goes into the
        // NullPointerException message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
