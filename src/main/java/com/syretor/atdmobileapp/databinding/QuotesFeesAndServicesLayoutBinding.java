/*
 * Wraps one add-on row in final fields so callers reach its five child views without id lookups of
 * their own. The constructor is private, so instances come only from bind, either called directly
 * on an existing view or through the two inflate overloads. Bind checks the five ids in
 * declaration order and breaks out at the first absent one, after which the id's resource name
 * goes into a NullPointerException. The root is kept private and handed out only through getRoot.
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
 * View binding for quotes_fees_and_services_layout: one quote-level add-on with its checkbox,
 * description and quantity stepper.
 */
public final class QuotesFeesAndServicesLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Despite the name, this field is an ImageView, so it has no checked state of its own.
     */
    @NonNull
    public final ImageView addonCheckBox;

    @NonNull
    public final TextView addonDescription;

    @NonNull
    public final TextView addonQuantity;

    @NonNull
    public final ImageView addonQuantityDecrement;

    @NonNull
    public final ImageView addonQuantityIncrement;

    /**
     * Because the constructor is private and only bind calls it, every instance holds views found
     * under a single root.
     */
    private QuotesFeesAndServicesLayoutBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView addonCheckBox,
                                               @NonNull TextView addonDescription,
                                               @NonNull TextView addonQuantity,
                                               @NonNull ImageView addonQuantityDecrement,
                                               @NonNull ImageView addonQuantityIncrement) {
        this.rootView = rootView;
        this.addonCheckBox = addonCheckBox;
        this.addonDescription = addonDescription;
        this.addonQuantity = addonQuantity;
        this.addonQuantityDecrement = addonQuantityDecrement;
        this.addonQuantityIncrement = addonQuantityIncrement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuotesFeesAndServicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching; the caller then adds getRoot() to a container
        // and its root layout attributes are not resolved at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotesFeesAndServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false, and then attaching by hand, lets bind receive the
        // row's own root. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.quotes_fees_and_services_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up once; the first one missing ends the binding with the name of its id.
     */
    @NonNull
    public static QuotesFeesAndServicesLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.addonCheckBox;
            // findChildViewById is generic, so the cast to ImageView happens at this assignment;
            // if the layout used another view type here, this would throw ClassCastException
            // rather than break.
            ImageView addonCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (addonCheckBox == null) {
                break missingId;
            }

            id = R.id.addonDescription;
            TextView addonDescription = ViewBindings.findChildViewById(rootView, id);
            if (addonDescription == null) {
                break missingId;
            }

            id = R.id.addonQuantity;
            TextView addonQuantity = ViewBindings.findChildViewById(rootView, id);
            if (addonQuantity == null) {
                break missingId;
            }

            id = R.id.addonQuantityDecrement;
            ImageView addonQuantityDecrement = ViewBindings.findChildViewById(rootView, id);
            if (addonQuantityDecrement == null) {
                break missingId;
            }

            id = R.id.addonQuantityIncrement;
            ImageView addonQuantityIncrement = ViewBindings.findChildViewById(rootView, id);
            if (addonQuantityIncrement == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new QuotesFeesAndServicesLayoutBinding((LinearLayout) rootView, addonCheckBox, addonDescription, addonQuantity, addonQuantityDecrement, addonQuantityIncrement);
        }
        // The local variable shares the name missingId with the block label; Java keeps labels in
        // a separate namespace, so the two do not clash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
