/*
 * Connects the views of the fragment_wheel_accessories layout to typed fields, so screen code
 * reads each view once instead of searching by id. Either inflate overload creates the layout and
 * hands its root to bind. bind finds each required view under the root in a fixed order. It binds
 * the footer view again through ProductSearchFooterBinding, so the footer's children arrive as a
 * nested binding. It then casts the root to ScrollView and passes everything to the private
 * constructor. A finished instance only holds references, and getRoot returns the view the screen
 * should display.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the wheel accessories screen: header, tabs, the wheel type and brand
 * rows, the supplier and ATD part number fields and the footer icons.
 */
public final class FragmentWheelAccessoriesBinding implements ViewBinding {
    /**
     * Root of the inflated layout, private so callers reach it only through getRoot; bind has
     * already cast it to ScrollView, so no check is needed later.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final ImageView cartButton;

    @NonNull
    public final TextView badgeTextView;

    @NonNull
    public final RecyclerView topTitlesRecyclerView;

    @NonNull
    public final LinearLayout wheelTypeContainer;

    @NonNull
    public final TextView wheelTypeTextView;

    @NonNull
    public final ImageView wheelTypeArrow;

    /**
     * Typed as plain View, like the other background fields, so only View methods apply without a
     * further cast.
     */
    @NonNull
    public final View wheelTypeBackground;

    @NonNull
    public final TextView brandLabel;

    @NonNull
    public final TextView brandTextView;

    @NonNull
    public final ImageView brandArrow;

    @NonNull
    public final View brandBackground;

    /**
     * One of the two EditText fields; the binding neither reads nor listens to their text, so any
     * text handling belongs to whoever uses the binding.
     */
    @NonNull
    public final EditText supplierNumberEditText;

    @NonNull
    public final View supplierBackground;

    @NonNull
    public final EditText atdPartNumberEditText;

    @NonNull
    public final View atdPartBackground;

    /**
     * Nested binding for the included footer, built from the view with id footer instead of being
     * kept as a plain view, so the footer's children are reached through footer's own fields.
     */
    @NonNull
    public final ProductSearchFooterBinding footer;

    /**
     * Private so that instances come only from bind, which passes a found, non-null view for every
     * parameter; the constructor stores them as given and makes no checks.
     */
    private FragmentWheelAccessoriesBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton, @NonNull TextView titleTextView, @NonNull TextView clearButton, @NonNull ImageView cartButton, @NonNull TextView badgeTextView, @NonNull RecyclerView topTitlesRecyclerView, @NonNull LinearLayout wheelTypeContainer, @NonNull TextView wheelTypeTextView, @NonNull ImageView wheelTypeArrow, @NonNull View wheelTypeBackground, @NonNull TextView brandLabel, @NonNull TextView brandTextView, @NonNull ImageView brandArrow, @NonNull View brandBackground, @NonNull EditText supplierNumberEditText, @NonNull View supplierBackground, @NonNull EditText atdPartNumberEditText, @NonNull View atdPartBackground, @NonNull ProductSearchFooterBinding footer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleTextView = titleTextView;
        this.clearButton = clearButton;
        this.cartButton = cartButton;
        this.badgeTextView = badgeTextView;
        this.topTitlesRecyclerView = topTitlesRecyclerView;
        this.wheelTypeContainer = wheelTypeContainer;
        this.wheelTypeTextView = wheelTypeTextView;
        this.wheelTypeArrow = wheelTypeArrow;
        this.wheelTypeBackground = wheelTypeBackground;
        this.brandLabel = brandLabel;
        this.brandTextView = brandTextView;
        this.brandArrow = brandArrow;
        this.brandBackground = brandBackground;
        this.supplierNumberEditText = supplierNumberEditText;
        this.supplierBackground = supplierBackground;
        this.atdPartNumberEditText = atdPartNumberEditText;
        this.atdPartBackground = atdPartBackground;
        this.footer = footer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWheelAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container; use the
        // three-argument form when the view is meant for a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWheelAccessoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params for the root; attaching
        // is always left to the step below, so the view is added at most once.
        View root = inflater.inflate(R.layout.fragment_wheel_accessories, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception comes with the root
        // already added to the parent.
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentWheelAccessoriesBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names exactly the view that was
        // not found.
        int id;
        // Every failed lookup breaks out of this labeled block; the return inside it is reached
        // only when all nineteen views, footer included, were found.
        missingId: {
            id = R.id.backButton;
            // findChildViewById returns null when no view under rootView has the id; the
            // assignment to ImageView casts the result, so a view of another class with this id
            // throws ClassCastException here instead of the missing-view error.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.clearButton;
            TextView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.cartButton;
            ImageView cartButton = ViewBindings.findChildViewById(rootView, id);
            if (cartButton == null) {
                break missingId;
            }

            id = R.id.badgeTextView;
            TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
            if (badgeTextView == null) {
                break missingId;
            }

            id = R.id.topTitlesRecyclerView;
            RecyclerView topTitlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (topTitlesRecyclerView == null) {
                break missingId;
            }

            id = R.id.wheelTypeContainer;
            LinearLayout wheelTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (wheelTypeContainer == null) {
                break missingId;
            }

            id = R.id.wheelTypeTextView;
            TextView wheelTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (wheelTypeTextView == null) {
                break missingId;
            }

            id = R.id.wheelTypeArrow;
            ImageView wheelTypeArrow = ViewBindings.findChildViewById(rootView, id);
            if (wheelTypeArrow == null) {
                break missingId;
            }

            id = R.id.wheelTypeBackground;
            View wheelTypeBackground = ViewBindings.findChildViewById(rootView, id);
            if (wheelTypeBackground == null) {
                break missingId;
            }

            id = R.id.brandLabel;
            TextView brandLabel = ViewBindings.findChildViewById(rootView, id);
            if (brandLabel == null) {
                break missingId;
            }

            id = R.id.brandTextView;
            TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
            if (brandTextView == null) {
                break missingId;
            }

            id = R.id.brandArrow;
            ImageView brandArrow = ViewBindings.findChildViewById(rootView, id);
            if (brandArrow == null) {
                break missingId;
            }

            id = R.id.brandBackground;
            View brandBackground = ViewBindings.findChildViewById(rootView, id);
            if (brandBackground == null) {
                break missingId;
            }

            id = R.id.supplierNumberEditText;
            EditText supplierNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (supplierNumberEditText == null) {
                break missingId;
            }

            id = R.id.supplierBackground;
            View supplierBackground = ViewBindings.findChildViewById(rootView, id);
            if (supplierBackground == null) {
                break missingId;
            }

            id = R.id.atdPartNumberEditText;
            EditText atdPartNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (atdPartNumberEditText == null) {
                break missingId;
            }

            id = R.id.atdPartBackground;
            View atdPartBackground = ViewBindings.findChildViewById(rootView, id);
            if (atdPartBackground == null) {
                break missingId;
            }

            id = R.id.footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // Runs only after the footer view itself was found; ProductSearchFooterBinding then
            // looks up the footer's own children from it.
            ProductSearchFooterBinding footer = ProductSearchFooterBinding.bind(footerView);

            // The cast requires the layout root to be a ScrollView; any other root class throws
            // ClassCastException even though every id was found.
            return new FragmentWheelAccessoriesBinding((ScrollView) rootView, backButton, titleTextView, clearButton, cartButton, badgeTextView, topTitlesRecyclerView, wheelTypeContainer, wheelTypeTextView, wheelTypeArrow, wheelTypeBackground, brandLabel, brandTextView, brandArrow, brandBackground, supplierNumberEditText, supplierBackground, atdPartNumberEditText, atdPartBackground, footer);
        }
        // Reached only through a break; getResourceName returns the package:type/entry form, so
        // with backButton found and titleTextView absent the message ends in id/titleTextView.
        String missingName = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, so code that wants to catch a
        // layout without a required view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
