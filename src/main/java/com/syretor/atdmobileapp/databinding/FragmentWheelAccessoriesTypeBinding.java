/*
 * Ties the fragment_wheel_accessories_type layout to typed fields for one image, eight radio
 * buttons and a radio group. The inflate overloads create the layout and pass its root to bind.
 * bind looks up each required id in turn, stops at the first one absent and reports its resource
 * name, then casts the root to ConstraintLayout and calls the constructor. The constructor is
 * public and does no checks, so an instance made outside bind holds whatever references it was
 * given.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the wheel accessory type picker: the close image, eight type radio buttons and
 * their group. WheelAccessoriesTypeFragment builds it by hand with the 11-argument constructor.
 */
public final class FragmentWheelAccessoriesTypeBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts it to ConstraintLayout before it is stored, and getRoot hands
     * it out.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from the id accessory_type_close, so the field name does not match its id.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * radioButton1 to radioButton8 are bound in order from accessory_type_radio1 to
     * accessory_type_radio8, so the number in a field name is the number in its id.
     */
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

    @NonNull
    public final RadioButton radioButton8;

    /**
     * Found by its own id, accessory_type_group; bind does not check which views sit inside it.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Assigns each argument to the field of the same name without checks, so passing the buttons
     * out of order would bind them to the wrong fields.
     */
    public FragmentWheelAccessoriesTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5, @NonNull RadioButton radioButton6, @NonNull RadioButton radioButton7, @NonNull RadioButton radioButton8, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWheelAccessoriesTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the root then gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWheelAccessoriesTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for the root while
        // attaching stays a separate, explicit step.
        View root = inflater.inflate(R.layout.fragment_wheel_accessories_type, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the same views, in the same order, as WheelAccessoriesTypeFragment does; the first
     * one missing is named in the exception.
     */
    @NonNull
    public static FragmentWheelAccessoriesTypeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the id that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block; only when every lookup succeeds is
        // the return inside it reached.
        missingId: {
            id = R.id.accessory_type_close;
            // Returns null when no view under rootView has the id; a view of another class with
            // the id throws ClassCastException at this assignment instead.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.accessory_type_radio1;
            RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.accessory_type_radio2;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.accessory_type_radio3;
            RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton3 == null) {
                break missingId;
            }

            id = R.id.accessory_type_radio4;
            RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton4 == null) {
                break missingId;
            }

            id = R.id.accessory_type_radio5;
            RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton5 == null) {
                break missingId;
            }

            id = R.id.accessory_type_radio6;
            RadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton6 == null) {
                break missingId;
            }

            id = R.id.accessory_type_radio7;
            RadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton7 == null) {
                break missingId;
            }

            id = R.id.accessory_type_radio8;
            RadioButton radioButton8 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton8 == null) {
                break missingId;
            }

            id = R.id.accessory_type_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.accessory_type_container;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.accessory_type_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.accessory_type_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root class
            // throws ClassCastException after all lookups passed.
            return new FragmentWheelAccessoriesTypeBinding((ConstraintLayout) rootView, imageView, radioButton1, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8, radioGroup);
        }
        // getResourceName gives the package:type/entry name, so with accessory_type_radio3 absent
        // the message ends in id/accessory_type_radio3.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
