/*
 * Inflates fragment_tire_bottom_sheet and binds its ScrollView root, a title, a size EditText and
 * an apply button. inflate passes the root to bind, which checks the three ids in order and throws
 * a NullPointerException naming the first one missing. When all three are found, the private
 * constructor stores them.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the tire size sheet: the size field and the apply button.
 */
public final class FragmentTireBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as EditText, so getText gives the entered size as editable text.
     */
    @NonNull
    public final EditText sizeEditText;

    @NonNull
    public final TextView applyButton;

    private FragmentTireBottomSheetBinding(@NonNull ScrollView rootView, @NonNull TextView titleText, @NonNull EditText sizeEditText, @NonNull TextView applyButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.sizeEditText = sizeEditText;
        this.applyButton = applyButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTireBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTireBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than parent, while a non-null
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_tire_bottom_sheet, parent, false);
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
    public static FragmentTireBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Example: if sizeEditText is missing, the break leaves id at R.id.sizeEditText,
        // applyButton is never looked up, and the message names sizeEditText.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.sizeEditText;
            EditText sizeEditText = ViewBindings.findChildViewById(rootView, id);
            if (sizeEditText == null) {
                break missingId;
            }

            id = R.id.applyButton;
            TextView applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed in is not a ScrollView.
            return new FragmentTireBottomSheetBinding((ScrollView) rootView, titleText, sizeEditText, applyButton);
        }
        // Reached only through a break; the failed id is turned into its resource name so the
        // message is readable.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
