/*
 * Inflates fragment_supplies_type and binds its ScrollView root, a close icon, a radio group and
 * two radio buttons. inflate hands the inflated root to bind, which checks the four ids in order
 * and throws a NullPointerException naming the first one absent. When all four are found, the
 * private constructor stores them, so outside this class every instance comes from bind.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the supplies type picker: a close icon and the radio group of types.
 */
public final class FragmentSuppliesTypeBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView closeIcon;

    /**
     * The group and its buttons are bound separately, and the buttons are looked up from the root
     * view, not from inside typesGroup.
     */
    @NonNull
    public final RadioGroup typesGroup;

    @NonNull
    public final RadioButton tpmsRadioButton;

    @NonNull
    public final RadioButton wheelWeightsRadioButton;

    private FragmentSuppliesTypeBinding(@NonNull ScrollView rootView, @NonNull ImageView closeIcon, @NonNull RadioGroup typesGroup, @NonNull RadioButton tpmsRadioButton, @NonNull RadioButton wheelWeightsRadioButton) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.typesGroup = typesGroup;
        this.tpmsRadioButton = tpmsRadioButton;
        this.wheelWeightsRadioButton = wheelWeightsRadioButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSuppliesTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuppliesTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than parent, while a non-null
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_supplies_type, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must be non-null in that case or
            // this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentSuppliesTypeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can still read the last id
        // tried.
        int id;
        // Example: if tpmsRadioButton is missing, the break leaves id at R.id.tpmsRadioButton,
        // wheelWeightsRadioButton is never looked up, and the message names tpmsRadioButton.
        missingId: {
            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.typesGroup;
            RadioGroup typesGroup = ViewBindings.findChildViewById(rootView, id);
            if (typesGroup == null) {
                break missingId;
            }

            id = R.id.tpmsRadioButton;
            RadioButton tpmsRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (tpmsRadioButton == null) {
                break missingId;
            }

            id = R.id.wheelWeightsRadioButton;
            RadioButton wheelWeightsRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (wheelWeightsRadioButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed in is not a ScrollView.
            return new FragmentSuppliesTypeBinding((ScrollView) rootView, closeIcon, typesGroup, tpmsRadioButton, wheelWeightsRadioButton);
        }
        // Reached only through a break, with id still set to the view that was not found.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
