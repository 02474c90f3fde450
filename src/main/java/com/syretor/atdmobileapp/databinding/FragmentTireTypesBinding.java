/*
 * Holds typed references to the children of the fragment_tire_types layout: a ScrollView root, an
 * ImageView, a RadioGroup and seven RadioButtons. inflate builds the tree and passes its root to
 * bind. bind looks up all nine children by id in declaration order and only then calls the private
 * constructor, so each public field is non-null. No state is kept beyond these final fields.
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
 * View binding for the tire type picker: a close icon and one radio group of seven types.
 */
public final class FragmentTireTypesBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView closeImage;

    /**
     * The group and the seven buttons are looked up separately. bind only checks that each id
     * exists somewhere under the root, not that the buttons sit inside the group.
     */
    @NonNull
    public final RadioGroup tireTypesGroup;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RadioButton radioButton4;

    @NonNull
    public final RadioButton radioButton5;

    @NonNull
    public final RadioButton radioButton6;

    @NonNull
    public final RadioButton radioButton7;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private FragmentTireTypesBinding(@NonNull ScrollView rootView, @NonNull ImageView closeImage, @NonNull RadioGroup tireTypesGroup, @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5, @NonNull RadioButton radioButton6, @NonNull RadioButton radioButton7) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.tireTypesGroup = tireTypesGroup;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTireTypesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and no attaching, so the root gets no LayoutParams
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTireTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so the parent only supplies
        // LayoutParams and inflate returns the inflated root that bind needs. The addView below
        // attaches it when asked and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.fragment_tire_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentTireTypesBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out leaves id set to the first missing
        // view and skips the return.
        missingId: {
            id = R.id.closeImage;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.tireTypesGroup;
            RadioGroup tireTypesGroup = ViewBindings.findChildViewById(rootView, id);
            if (tireTypesGroup == null) {
                break missingId;
            }

            // The seven buttons are checked in numeric order: if radioButton3 and radioButton5 are
            // both absent, only radioButton3 is reported.
            id = R.id.radioButton1;
            RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.radioButton2;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.radioButton3;
            RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton3 == null) {
                break missingId;
            }

            id = R.id.radioButton4;
            RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton4 == null) {
                break missingId;
            }

            id = R.id.radioButton5;
            RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton5 == null) {
                break missingId;
            }

            id = R.id.radioButton6;
            RadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton6 == null) {
                break missingId;
            }

            id = R.id.radioButton7;
            RadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton7 == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException unless the layout root is a
            // ScrollView.
            return new FragmentTireTypesBinding((ScrollView) rootView, closeImage, tireTypesGroup, radioButton1, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7);
        }
        // getResourceName turns the int id left by the break into a readable name of the form
        // package:id/entry, which is appended to the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
