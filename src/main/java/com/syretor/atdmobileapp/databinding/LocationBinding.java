/*
 * Binds the location layout under a ConstraintLayout root. bind looks up twelve ids in a fixed
 * order: ten of the views are kept as fields (two Buttons, two ImageViews, a RelativeLayout, three
 * TextViews, an EditText and a LinearLayout) and two, location_third_image and
 * location_fourth_text, are only checked for presence. Both inflate overloads inflate the layout
 * and end in bind, declared above them.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

public final class LocationBinding implements ViewBinding {
    /**
     * Root; getRoot returns this same object.
     */
    public final ConstraintLayout rootView;
    /**
     * The view with id location_first_button.
     */
    public final Button firstButton;
    public final Button secondButton;
    /**
     * The view with id location_first_image; location_third_image, looked up after the second
     * image, has no field.
     */
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final RelativeLayout relativeLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    /**
     * The one EditText in the binding, from location_edit_text.
     */
    public final EditText editText;
    /**
     * From location_third_text; location_fourth_text, looked up between this view and the
     * LinearLayout, has no field.
     */
    public final TextView thirdTextView;
    public final LinearLayout linearLayout;

    /**
     * Public constructor that only assigns, with no checks; the parameter order matches the field
     * order.
     */
    public LocationBinding(ConstraintLayout rootView, Button firstButton, Button secondButton,
            ImageView firstImageView, ImageView secondImageView, RelativeLayout relativeLayout,
            TextView firstTextView, TextView secondTextView, EditText editText, TextView thirdTextView,
            LinearLayout linearLayout) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.relativeLayout = relativeLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.editText = editText;
        this.thirdTextView = thirdTextView;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Never returns null: it either returns a new binding or throws.
     */
    public static LocationBinding bind(@NonNull View view) {
        // i always holds the id being tested; each level sets it before its search, so when any
        // check fails the code after the nested ifs names that id, e.g. a missing
        // location_edit_text leaves i equal to R.id.location_edit_text.
        int i = R.id.location_first_button;
        // A view of another type under this id fails the cast with ClassCastException instead of
        // reaching the null check.
        Button firstButton = (Button) ViewBindings.findChildViewById(view, R.id.location_first_button);
        if (firstButton != null) {
            i = R.id.location_second_button;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, R.id.location_second_button);
            if (secondButton != null) {
                i = R.id.location_first_image;
                ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.location_first_image);
                if (firstImageView != null) {
                    i = R.id.location_second_image;
                    ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.location_second_image);
                    if (secondImageView != null) {
                        i = R.id.location_third_image;
                        // required view, checked but not kept
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.location_third_image) != null) {
                            i = R.id.location_relative_layout;
                            RelativeLayout relativeLayout =
                                    (RelativeLayout) ViewBindings.findChildViewById(view, R.id.location_relative_layout);
                            if (relativeLayout != null) {
                                i = R.id.location_first_text;
                                TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, R.id.location_first_text);
                                if (firstTextView != null) {
                                    i = R.id.location_second_text;
                                    TextView secondTextView =
                                            (TextView) ViewBindings.findChildViewById(view, R.id.location_second_text);
                                    if (secondTextView != null) {
                                        i = R.id.location_edit_text;
                                        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.location_edit_text);
                                        if (editText != null) {
                                            i = R.id.location_third_text;
                                            TextView thirdTextView =
                                                    (TextView) ViewBindings.findChildViewById(view, R.id.location_third_text);
                                            if (thirdTextView != null) {
                                                i = R.id.location_fourth_text;
                                                // required view, checked but not kept
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.location_fourth_text) != null) {
                                                    i = R.id.location_linear_layout;
                                                    LinearLayout linearLayout =
                                                            (LinearLayout) ViewBindings.findChildViewById(view,
                                                                    R.id.location_linear_layout);
                                                    if (linearLayout != null) {
                                                        // Reached only after all twelve lookups succeed; the
                                                        // root cast needs a ConstraintLayout.
                                                        return new LocationBinding((ConstraintLayout) view, firstButton,
                                                                secondButton, firstImageView, secondImageView,
                                                                relativeLayout, firstTextView, secondTextView, editText,
                                                                thirdTextView, linearLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LocationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; it is attached before
        // bind runs, so a failing bind leaves the view already in the parent.
        View root = inflater.inflate(R.layout.location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
