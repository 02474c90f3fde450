/*
 * Holds typed references to the children of the fragment_tires layout: a ScrollView root with
 * thirty looked-up children, one of them an included footer layout. The two inflate methods build
 * that tree and hand its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind searches for each id in the order the fields are declared and stops at the first
 * one that is absent. Otherwise it wraps the footer view in ProductSearchFooterBinding and then
 * calls the private constructor. Because only bind reaches the constructor, every public field in
 * an instance is non-null, and all fields are final once set.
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
 * View binding for the tires screen: header icons, the category tabs, the search field,
 * the category, size and type rows, the typed size and brand fields and the footer icons.
 */
public final class FragmentTiresBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView hintText;

    /**
     * clearButton is typed TextView rather than Button, so callers get TextView methods only.
     */
    @NonNull
    public final TextView clearButton;

    @NonNull
    public final ImageView cartButton;

    /**
     * cartBadge and cartButton are separate views, each found by its own id; the binding does not
     * link them.
     */
    @NonNull
    public final TextView cartBadge;

    /**
     * The binding sets no adapter or layout manager here, so the using code must set both before
     * the list can show items.
     */
    @NonNull
    public final RecyclerView titlesRecyclerView;

    @NonNull
    public final TextView searchLabel;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView searchIcon;

    /**
     * searchIndicator and searchUnderline are typed as plain View, so for them the binding exposes
     * only View methods such as visibility and background.
     */
    @NonNull
    public final View searchIndicator;

    @NonNull
    public final View searchUnderline;

    @NonNull
    public final TextView selectedLocationsText;

    /**
     * The three dividers are plain Views, yet bind still requires each one, so removing one from
     * the layout makes bind throw.
     */
    @NonNull
    public final View firstDivider;

    /**
     * categoryLabel, categoryText, categoryIcon and categoryUnderline form one group of label,
     * text, icon and underline. The size and type fields below repeat that pattern, and the size
     * group adds tireSizeEditText after sizeUnderline.
     */
    @NonNull
    public final TextView categoryLabel;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final ImageView categoryIcon;

    @NonNull
    public final View categoryUnderline;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TextView sizeLabel;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final ImageView sizeIcon;

    @NonNull
    public final View sizeUnderline;

    /**
     * An EditText, unlike sizeText, so it is the one field in the size group typed for text input.
     */
    @NonNull
    public final EditText tireSizeEditText;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final TextView typeLabel;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final ImageView typeIcon;

    @NonNull
    public final View typeUnderline;

    /**
     * Typed EditText; together with searchEditText and tireSizeEditText it is one of the three
     * input fields in this binding.
     */
    @NonNull
    public final EditText brandNameEditText;

    /**
     * A nested binding, not a view: bind builds it from the view with id footer through
     * ProductSearchFooterBinding.bind.
     */
    @NonNull
    public final ProductSearchFooterBinding footer;

    /**
     * Private and reached only from bind, which passes thirty non-null children in declaration
     * order. A new field needs a matching lookup in bind and a parameter here, both in the same
     * position.
     */
    private FragmentTiresBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton, @NonNull TextView hintText, @NonNull TextView clearButton, @NonNull ImageView cartButton, @NonNull TextView cartBadge, @NonNull RecyclerView titlesRecyclerView, @NonNull TextView searchLabel, @NonNull EditText searchEditText, @NonNull ImageView searchIcon, @NonNull View searchIndicator, @NonNull View searchUnderline, @NonNull TextView selectedLocationsText, @NonNull View firstDivider, @NonNull TextView categoryLabel, @NonNull TextView categoryText, @NonNull ImageView categoryIcon, @NonNull View categoryUnderline, @NonNull View secondDivider, @NonNull TextView sizeLabel, @NonNull TextView sizeText, @NonNull ImageView sizeIcon, @NonNull View sizeUnderline, @NonNull EditText tireSizeEditText, @NonNull View thirdDivider, @NonNull TextView typeLabel, @NonNull TextView typeText, @NonNull ImageView typeIcon, @NonNull View typeUnderline, @NonNull EditText brandNameEditText, @NonNull ProductSearchFooterBinding footer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.hintText = hintText;
        this.clearButton = clearButton;
        this.cartButton = cartButton;
        this.cartBadge = cartBadge;
        this.titlesRecyclerView = titlesRecyclerView;
        this.searchLabel = searchLabel;
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
        this.searchIndicator = searchIndicator;
        this.searchUnderline = searchUnderline;
        this.selectedLocationsText = selectedLocationsText;
        this.firstDivider = firstDivider;
        this.categoryLabel = categoryLabel;
        this.categoryText = categoryText;
        this.categoryIcon = categoryIcon;
        this.categoryUnderline = categoryUnderline;
        this.secondDivider = secondDivider;
        this.sizeLabel = sizeLabel;
        this.sizeText = sizeText;
        this.sizeIcon = sizeIcon;
        this.sizeUnderline = sizeUnderline;
        this.tireSizeEditText = tireSizeEditText;
        this.thirdDivider = thirdDivider;
        this.typeLabel = typeLabel;
        this.typeText = typeText;
        this.typeIcon = typeIcon;
        this.typeUnderline = typeUnderline;
        this.brandNameEditText = brandNameEditText;
        this.footer = footer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTiresBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and no attaching, so the root has no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTiresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the inflated root itself, which bind
        // needs. A non-null parent still supplies LayoutParams, and the addView below attaches the
        // root by hand.
        View root = inflater.inflate(R.layout.fragment_tires, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; with a null parent this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentTiresBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: id is set before every lookup, so a break leaves it naming the first
        // absent view; only a full pass reaches the return.
        missingId: {
            // Lookups run in field order. For example, if both searchIcon and typeIcon are
            // missing, the break happens at searchIcon and typeIcon is never checked.
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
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

            id = R.id.cartBadge;
            TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartBadge == null) {
                break missingId;
            }

            id = R.id.titlesRecyclerView;
            RecyclerView titlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (titlesRecyclerView == null) {
                break missingId;
            }

            id = R.id.searchLabel;
            TextView searchLabel = ViewBindings.findChildViewById(rootView, id);
            if (searchLabel == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.searchIcon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            // Plain View lookups go through the same null check, so a missing indicator or
            // underline fails just like a missing text view.
            id = R.id.searchIndicator;
            View searchIndicator = ViewBindings.findChildViewById(rootView, id);
            if (searchIndicator == null) {
                break missingId;
            }

            id = R.id.searchUnderline;
            View searchUnderline = ViewBindings.findChildViewById(rootView, id);
            if (searchUnderline == null) {
                break missingId;
            }

            id = R.id.selectedLocationsText;
            TextView selectedLocationsText = ViewBindings.findChildViewById(rootView, id);
            if (selectedLocationsText == null) {
                break missingId;
            }

            id = R.id.firstDivider;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.categoryLabel;
            TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (categoryLabel == null) {
                break missingId;
            }

            id = R.id.categoryText;
            TextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }

            id = R.id.categoryIcon;
            ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (categoryIcon == null) {
                break missingId;
            }

            id = R.id.categoryUnderline;
            View categoryUnderline = ViewBindings.findChildViewById(rootView, id);
            if (categoryUnderline == null) {
                break missingId;
            }

            id = R.id.secondDivider;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.sizeLabel;
            TextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (sizeLabel == null) {
                break missingId;
            }

            id = R.id.sizeText;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.sizeIcon;
            ImageView sizeIcon = ViewBindings.findChildViewById(rootView, id);
            if (sizeIcon == null) {
                break missingId;
            }

            id = R.id.sizeUnderline;
            View sizeUnderline = ViewBindings.findChildViewById(rootView, id);
            if (sizeUnderline == null) {
                break missingId;
            }

            id = R.id.tireSizeEditText;
            EditText tireSizeEditText = ViewBindings.findChildViewById(rootView, id);
            if (tireSizeEditText == null) {
                break missingId;
            }

            id = R.id.thirdDivider;
            View thirdDivider = ViewBindings.findChildViewById(rootView, id);
            if (thirdDivider == null) {
                break missingId;
            }

            id = R.id.typeLabel;
            TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
            if (typeLabel == null) {
                break missingId;
            }

            id = R.id.typeText;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            id = R.id.typeIcon;
            ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
            if (typeIcon == null) {
                break missingId;
            }

            id = R.id.typeUnderline;
            View typeUnderline = ViewBindings.findChildViewById(rootView, id);
            if (typeUnderline == null) {
                break missingId;
            }

            id = R.id.brandNameEditText;
            EditText brandNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (brandNameEditText == null) {
                break missingId;
            }

            // The footer is the last lookup; only if it exists is its nested binding built, right
            // before the constructor call.
            id = R.id.footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            ProductSearchFooterBinding footer = ProductSearchFooterBinding.bind(footerView);

            // Casting fails with ClassCastException unless the layout root is a ScrollView.
            return new FragmentTiresBinding((ScrollView) rootView, backButton, hintText, clearButton, cartButton, cartBadge, titlesRecyclerView, searchLabel, searchEditText, searchIcon, searchIndicator, searchUnderline, selectedLocationsText, firstDivider, categoryLabel, categoryText, categoryIcon, categoryUnderline, secondDivider, sizeLabel, sizeText, sizeIcon, sizeUnderline, tireSizeEditText, thirdDivider, typeLabel, typeText, typeIcon, typeUnderline, brandNameEditText, footer);
        }
        // getResourceName gives a name of the form package:id/entry for the id left by the break,
        // such as package:id/searchIcon in the example above.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
