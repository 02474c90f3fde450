/*
 * Binds the product-type sheet layout to typed fields, so callers reach its title, radio group and
 * radio buttons without their own id lookups. A caller either inflates the layout with one of the
 * inflate methods, which both end in bind, or passes an already inflated root to bind directly.
 * bind resolves each id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. Otherwise it wraps the root and the found views in a new instance whose
 * fields are final and never change afterwards.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the tire category sheet: one radio button per category.
 */
public final class FragmentProductTypeBottomSheetBinding implements ViewBinding {
    /**
     * The layout's root, cast from the View given to bind; it is private and reached only through
     * getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView titleText;

    /**
     * These fields hold the very views found in the inflated tree, so checking a button through
     * the group or through its own field changes the same widget.
     */
    @NonNull
    public final RadioGroup categoryGroup;

    @NonNull
    public final RadioButton smallEngineRadioButton;

    @NonNull
    public final RadioButton carAndLightTruckRadioButton;

    @NonNull
    public final RadioButton trailerRadioButton;

    @NonNull
    public final RadioButton farmRadioButton;

    @NonNull
    public final RadioButton industrialRadioButton;

    @NonNull
    public final RadioButton otrRadioButton;

    /**
     * Private, so bind is the only way to get an instance; every argument comes from a successful
     * lookup, which keeps each field non-null.
     */
    private FragmentProductTypeBottomSheetBinding(@NonNull ScrollView rootView, @NonNull TextView titleText, @NonNull RadioGroup categoryGroup, @NonNull RadioButton smallEngineRadioButton, @NonNull RadioButton carAndLightTruckRadioButton, @NonNull RadioButton trailerRadioButton, @NonNull RadioButton farmRadioButton, @NonNull RadioButton industrialRadioButton, @NonNull RadioButton otrRadioButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.categoryGroup = categoryGroup;
        this.smallEngineRadioButton = smallEngineRadioButton;
        this.carAndLightTruckRadioButton = carAndLightTruckRadioButton;
        this.trailerRadioButton = trailerRadioButton;
        this.farmRadioButton = farmRadioButton;
        this.industrialRadioButton = industrialRadioButton;
        this.otrRadioButton = otrRadioButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is asked for, so the inflater returns the
        // layout's own root and uses parent only to build its layout params. The add happens
        // below, and bind then sees the same root either way. When attachToParent is true, parent
        // must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_product_type_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentProductTypeBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return, so control
        // lands on the throw with id still holding the id that failed. For example, if only
        // farmRadioButton is absent, the first five lookups succeed and the message names
        // farmRadioButton.
        missingId: {
            id = R.id.titleText;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.categoryGroup;
            RadioGroup categoryGroup = ViewBindings.findChildViewById(rootView, id);
            if (categoryGroup == null) {
                break missingId;
            }

            id = R.id.smallEngineRadioButton;
            RadioButton smallEngineRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (smallEngineRadioButton == null) {
                break missingId;
            }

            id = R.id.carAndLightTruckRadioButton;
            RadioButton carAndLightTruckRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (carAndLightTruckRadioButton == null) {
                break missingId;
            }

            id = R.id.trailerRadioButton;
            RadioButton trailerRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (trailerRadioButton == null) {
                break missingId;
            }

            id = R.id.farmRadioButton;
            RadioButton farmRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (farmRadioButton == null) {
                break missingId;
            }

            id = R.id.industrialRadioButton;
            RadioButton industrialRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (industrialRadioButton == null) {
                break missingId;
            }

            id = R.id.otrRadioButton;
            RadioButton otrRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (otrRadioButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ScrollView; any other root type makes
            // bind throw ClassCastException here, even after every lookup has succeeded.
            return new FragmentProductTypeBottomSheetBinding((ScrollView) rootView, titleText, categoryGroup, smallEngineRadioButton, carAndLightTruckRadioButton, trailerRadioButton, farmRadioButton, industrialRadioButton, otrRadioButton);
        }
        // getResourceName gives the full name with package, type and entry, so the message points
        // at the exact id.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
