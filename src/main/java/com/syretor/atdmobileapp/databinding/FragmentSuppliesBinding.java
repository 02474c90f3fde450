/*
 * Inflates fragment_supplies and binds its ScrollView root, eighteen direct child views and one
 * nested footer layout into final fields. Control runs from inflate to bind to the private
 * constructor. bind tries each id in a fixed order inside a labeled block, and on the first null
 * lookup it breaks out to a single throw that names the id held at that moment. The footer is the
 * one entry wrapped in a binding of its own, ProductSearchFooterBinding, built from the footer
 * view found here. The constructor is private, so outside this class an instance comes only from
 * bind, after every looked-up view has been checked non-null.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the supplies screen: header icons, tabs, the supply type and brand rows,
 * the supplier and ATD part number fields, the footer icons and the search button.
 */
public final class FragmentSuppliesBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so callers reach the root only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView lineItemsIcon;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final TextView badgeCount;

    @NonNull
    public final RecyclerView titlesRecyclerView;

    @NonNull
    public final TextView suppliesTypeLabel;

    @NonNull
    public final TextView suppliesTypeText;

    @NonNull
    public final ImageView suppliesTypeDropDownArrow;

    /**
     * The underline views are typed as plain View, so only View-level calls are available on them
     * without a cast.
     */
    @NonNull
    public final View suppliesTypeUnderline;

    @NonNull
    public final TextView brandLabel;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final ImageView brandDropDownArrow;

    @NonNull
    public final View brandUnderline;

    /**
     * Typed as EditText, so getText gives the text the user typed as editable text.
     */
    @NonNull
    public final EditText supplierNumberEditText;

    @NonNull
    public final View supplierNumberUnderline;

    @NonNull
    public final EditText atdPartNumberEditText;

    @NonNull
    public final View partNumberUnderline;

    /**
     * Holds a nested binding rather than a View; the footer layout's own views are reached through
     * its fields.
     */
    @NonNull
    public final ProductSearchFooterBinding footer;

    @NonNull
    public final TextView searchButton;

    /**
     * Only bind calls this, so the null checks there always come before any field is stored.
     */
    private FragmentSuppliesBinding(@NonNull ScrollView rootView, @NonNull TextView titleText, @NonNull ImageView lineItemsIcon, @NonNull ImageView cartIcon, @NonNull TextView badgeCount, @NonNull RecyclerView titlesRecyclerView, @NonNull TextView suppliesTypeLabel, @NonNull TextView suppliesTypeText, @NonNull ImageView suppliesTypeDropDownArrow, @NonNull View suppliesTypeUnderline, @NonNull TextView brandLabel, @NonNull TextView brandText, @NonNull ImageView brandDropDownArrow, @NonNull View brandUnderline, @NonNull EditText supplierNumberEditText, @NonNull View supplierNumberUnderline, @NonNull EditText atdPartNumberEditText, @NonNull View partNumberUnderline, @NonNull ProductSearchFooterBinding footer, @NonNull TextView searchButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.lineItemsIcon = lineItemsIcon;
        this.cartIcon = cartIcon;
        this.badgeCount = badgeCount;
        this.titlesRecyclerView = titlesRecyclerView;
        this.suppliesTypeLabel = suppliesTypeLabel;
        this.suppliesTypeText = suppliesTypeText;
        this.suppliesTypeDropDownArrow = suppliesTypeDropDownArrow;
        this.suppliesTypeUnderline = suppliesTypeUnderline;
        this.brandLabel = brandLabel;
        this.brandText = brandText;
        this.brandDropDownArrow = brandDropDownArrow;
        this.brandUnderline = brandUnderline;
        this.supplierNumberEditText = supplierNumberEditText;
        this.supplierNumberUnderline = supplierNumberUnderline;
        this.atdPartNumberEditText = atdPartNumberEditText;
        this.partNumberUnderline = partNumberUnderline;
        this.footer = footer;
        this.searchButton = searchButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSuppliesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root gets no layout params from a parent and
        // is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuppliesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than parent, while a non-null
        // parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.fragment_supplies, parent, false);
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
    public static FragmentSuppliesBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it stays in scope at the throw after the block and
        // still holds the last id tried.
        int id;
        // Any break missingId skips the return and lands on the throw below; the block cannot
        // finish normally because it ends in a return.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                // Example: if titleText is found but lineItemsIcon is not, id equals
                // R.id.lineItemsIcon when the break runs, and no later view is looked up.
                break missingId;
            }

            id = R.id.lineItemsIcon;
            ImageView lineItemsIcon = ViewBindings.findChildViewById(rootView, id);
            if (lineItemsIcon == null) {
                break missingId;
            }

            id = R.id.cartIcon;
            ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }

            id = R.id.badgeCount;
            TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
            if (badgeCount == null) {
                break missingId;
            }

            id = R.id.titlesRecyclerView;
            RecyclerView titlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (titlesRecyclerView == null) {
                break missingId;
            }

            id = R.id.suppliesTypeLabel;
            TextView suppliesTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (suppliesTypeLabel == null) {
                break missingId;
            }

            id = R.id.suppliesTypeText;
            TextView suppliesTypeText = ViewBindings.findChildViewById(rootView, id);
            if (suppliesTypeText == null) {
                break missingId;
            }

            id = R.id.suppliesTypeDropDownArrow;
            ImageView suppliesTypeDropDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (suppliesTypeDropDownArrow == null) {
                break missingId;
            }

            id = R.id.suppliesTypeUnderline;
            View suppliesTypeUnderline = ViewBindings.findChildViewById(rootView, id);
            if (suppliesTypeUnderline == null) {
                break missingId;
            }

            id = R.id.brandLabel;
            TextView brandLabel = ViewBindings.findChildViewById(rootView, id);
            if (brandLabel == null) {
                break missingId;
            }

            id = R.id.brandText;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            id = R.id.brandDropDownArrow;
            ImageView brandDropDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (brandDropDownArrow == null) {
                break missingId;
            }

            id = R.id.brandUnderline;
            View brandUnderline = ViewBindings.findChildViewById(rootView, id);
            if (brandUnderline == null) {
                break missingId;
            }

            id = R.id.supplierNumberEditText;
            EditText supplierNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (supplierNumberEditText == null) {
                break missingId;
            }

            id = R.id.supplierNumberUnderline;
            View supplierNumberUnderline = ViewBindings.findChildViewById(rootView, id);
            if (supplierNumberUnderline == null) {
                break missingId;
            }

            id = R.id.atdPartNumberEditText;
            EditText atdPartNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (atdPartNumberEditText == null) {
                break missingId;
            }

            id = R.id.partNumberUnderline;
            View partNumberUnderline = ViewBindings.findChildViewById(rootView, id);
            if (partNumberUnderline == null) {
                break missingId;
            }

            // The footer is first found as a plain View, so a missing footer uses the same break
            // path as every other view.
            id = R.id.footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // Reached only with a non-null footerView; this method does not catch anything that
            // bind throws, so it passes straight out to the caller.
            ProductSearchFooterBinding footer = ProductSearchFooterBinding.bind(footerView);

            // Looked up after the footer has been bound, so a layout whose footer binds but which
            // lacks searchButton still ends at the throw.
            id = R.id.searchButton;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed in is not a ScrollView.
            return new FragmentSuppliesBinding((ScrollView) rootView, titleText, lineItemsIcon, cartIcon, badgeCount, titlesRecyclerView, suppliesTypeLabel, suppliesTypeText, suppliesTypeDropDownArrow, suppliesTypeUnderline, brandLabel, brandText, brandDropDownArrow, brandUnderline, supplierNumberEditText, supplierNumberUnderline, atdPartNumberEditText, partNumberUnderline, footer, searchButton);
        }
        // Reached only through a break; the id left by the failed lookup is turned into its
        // resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
