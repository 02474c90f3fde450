/*
 * Binds the views of the quote-editing layout to typed, non-null fields, so screen code can reach
 * them without its own lookups. Callers get an instance in one of two ways: from an inflate
 * method, which inflates the layout and hands its root to bind, or by calling bind directly on a
 * root they already hold. bind finds 43 views by id inside that root in a fixed order. Only when
 * every one is present does it pass them, with the root, to the private constructor; otherwise it
 * throws, naming the first id it could not find. An instance keeps nothing but these final
 * references, and getRoot returns the root that was bound.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_edit_quote: header (back, quote number, delete, cart with its badge),
 * status and status picker, the customer-info and products tabs with their forms and lists, the
 * expandable fees section, totals, comments, the action row and the progress overlay.
 */
public final class FragmentEditQuoteBinding implements ViewBinding {

    /**
     * Root of the inflated layout. bind does not look it up; it casts the view it was given, so
     * this is the same object the caller passed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public view field is final and set once by the constructor. bind reaches the
     * constructor only after finding every view, so no field is null on an instance that bind
     * returned.
     */
    @NonNull
    public final TextView addToCartButton;

    @NonNull
    public final EditText address1Input;

    @NonNull
    public final EditText address2Input;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView cartCountBadge;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final EditText cityInput;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final RecyclerView commentsRecyclerView;

    @NonNull
    public final LinearLayout customerInfoLayout;

    @NonNull
    public final TextView customerInfoTab;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final LinearLayout detailsSection;

    @NonNull
    public final TextView emailButton;

    @NonNull
    public final TextView emailError;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final LinearLayout expandContent;

    @NonNull
    public final LinearLayout expandHeader;

    @NonNull
    public final RecyclerView feesRecyclerView;

    @NonNull
    public final TextView firstNameError;

    @NonNull
    public final EditText firstNameInput;

    @NonNull
    public final ImageView imageStatus;

    @NonNull
    public final TextView lastNameError;

    @NonNull
    public final EditText lastNameInput;

    @NonNull
    public final TextView moreLessText;

    @NonNull
    public final TextView phoneError;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final LinearLayout productsLayout;

    @NonNull
    public final RecyclerView productsRecyclerView;

    @NonNull
    public final TextView productsTab;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final TextView quoteNumberText;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final EditText stateInput;

    @NonNull
    public final ImageView statusCloseButton;

    @NonNull
    public final LinearLayout statusFilterLayout;

    @NonNull
    public final RecyclerView statusRecyclerView;

    @NonNull
    public final RecyclerView subTotalRecyclerView;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final EditText zipcodeInput;

    /**
     * Private, so instances come only from bind. Its 44 parameters match the fields one for one,
     * and the root is the only one not found by id.
     */
    private FragmentEditQuoteBinding(@NonNull FrameLayout rootView,
                                     @NonNull TextView addToCartButton,
                                     @NonNull EditText address1Input,
                                     @NonNull EditText address2Input,
                                     @NonNull ImageView backButton,
                                     @NonNull TextView cartCountBadge,
                                     @NonNull ImageView cartIcon,
                                     @NonNull EditText cityInput,
                                     @NonNull EditText commentInput,
                                     @NonNull RecyclerView commentsRecyclerView,
                                     @NonNull LinearLayout customerInfoLayout,
                                     @NonNull TextView customerInfoTab,
                                     @NonNull ImageView deleteButton,
                                     @NonNull LinearLayout detailsSection,
                                     @NonNull TextView emailButton,
                                     @NonNull TextView emailError,
                                     @NonNull EditText emailInput,
                                     @NonNull LinearLayout expandContent,
                                     @NonNull LinearLayout expandHeader,
                                     @NonNull RecyclerView feesRecyclerView,
                                     @NonNull TextView firstNameError,
                                     @NonNull EditText firstNameInput,
                                     @NonNull ImageView imageStatus,
                                     @NonNull TextView lastNameError,
                                     @NonNull EditText lastNameInput,
                                     @NonNull TextView moreLessText,
                                     @NonNull TextView phoneError,
                                     @NonNull EditText phoneInput,
                                     @NonNull LinearLayout productsLayout,
                                     @NonNull RecyclerView productsRecyclerView,
                                     @NonNull TextView productsTab,
                                     @NonNull ProgressBar progressBar,
                                     @NonNull FrameLayout progressLayout,
                                     @NonNull TextView quoteNumberText,
                                     @NonNull TextView saveButton,
                                     @NonNull ScrollView scrollView,
                                     @NonNull EditText stateInput,
                                     @NonNull ImageView statusCloseButton,
                                     @NonNull LinearLayout statusFilterLayout,
                                     @NonNull RecyclerView statusRecyclerView,
                                     @NonNull RecyclerView subTotalRecyclerView,
                                     @NonNull TextView textStatus,
                                     @NonNull TextView tvState,
                                     @NonNull EditText zipcodeInput) {
        // The order of these assignments has no effect. bind, however, calls this constructor by
        // position, and many parameters share a type such as EditText or TextView, so a misplaced
        // argument there compiles and quietly wires the wrong view to a field.
        this.rootView = rootView;
        this.addToCartButton = addToCartButton;
        this.address1Input = address1Input;
        this.address2Input = address2Input;
        this.backButton = backButton;
        this.cartCountBadge = cartCountBadge;
        this.cartIcon = cartIcon;
        this.cityInput = cityInput;
        this.commentInput = commentInput;
        this.commentsRecyclerView = commentsRecyclerView;
        this.customerInfoLayout = customerInfoLayout;
        this.customerInfoTab = customerInfoTab;
        this.deleteButton = deleteButton;
        this.detailsSection = detailsSection;
        this.emailButton = emailButton;
        this.emailError = emailError;
        this.emailInput = emailInput;
        this.expandContent = expandContent;
        this.expandHeader = expandHeader;
        this.feesRecyclerView = feesRecyclerView;
        this.firstNameError = firstNameError;
        this.firstNameInput = firstNameInput;
        this.imageStatus = imageStatus;
        this.lastNameError = lastNameError;
        this.lastNameInput = lastNameInput;
        this.moreLessText = moreLessText;
        this.phoneError = phoneError;
        this.phoneInput = phoneInput;
        this.productsLayout = productsLayout;
        this.productsRecyclerView = productsRecyclerView;
        this.productsTab = productsTab;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.quoteNumberText = quoteNumberText;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.stateInput = stateInput;
        this.statusCloseButton = statusCloseButton;
        this.statusFilterLayout = statusFilterLayout;
        this.statusRecyclerView = statusRecyclerView;
        this.subTotalRecyclerView = subTotalRecyclerView;
        this.textStatus = textStatus;
        this.tvState = tvState;
        this.zipcodeInput = zipcodeInput;
    }

    /**
     * Returns the view bind received, typed as FrameLayout because bind cast it on the way in.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root gets no layout params from a
     * container and the caller must add it wherever it is needed.
     */
    @NonNull
    public static FragmentEditQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentEditQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attachToRoot true, LayoutInflater
        // returns parent instead of the inflated root, and bind would then search and cast the
        // wrong view. The parent is still passed so the root can take its layout params from it.
        View root = inflater.inflate(R.layout.fragment_edit_quote, parent, false);
        if (attachToParent) {
            // Adding the root by hand after inflating gives the same placement as an attached
            // inflate, while root stays the layout's own top view.
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing, the exception leaves this method
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Looks every view up once; the first one missing ends the binding with the name of its id.
     */
    @NonNull
    public static FragmentEditQuoteBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It keeps that value when a lookup fails and the
        // block is left, which is how the throw below knows which view was missing.
        int id;
        // A labeled block used as a single failure exit. Each break skips past the return to the
        // error path, and the return at its end is the only normal way out.
        missingId: {
            id = R.id.addToCartButton;
            // findChildViewById takes its result type from this variable, so the view's class is
            // checked at this assignment. A view with this id that is not a TextView throws
            // ClassCastException here rather than the missing-view exception.
            TextView addToCartButton = ViewBindings.findChildViewById(rootView, id);
            if (addToCartButton == null) {
                break missingId;
            }

            id = R.id.address1Input;
            EditText address1Input = ViewBindings.findChildViewById(rootView, id);
            if (address1Input == null) {
                break missingId;
            }

            id = R.id.address2Input;
            EditText address2Input = ViewBindings.findChildViewById(rootView, id);
            if (address2Input == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.cartCountBadge;
            TextView cartCountBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartCountBadge == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first miss. For example, if the layout
            // lacked both cartIcon and zipcodeInput, the five lookups above would succeed and this
            // one would break with id still R.id.cartIcon, so only cartIcon would be reported.
            id = R.id.cartIcon;
            ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }

            id = R.id.cityInput;
            EditText cityInput = ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            id = R.id.commentInput;
            EditText commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.commentsRecyclerView;
            RecyclerView commentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (commentsRecyclerView == null) {
                break missingId;
            }

            // Each lookup starts from rootView, so nesting does not matter: a view is found
            // wherever it sits under the root, including inside containers such as this one.
            id = R.id.customerInfoLayout;
            LinearLayout customerInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (customerInfoLayout == null) {
                break missingId;
            }

            id = R.id.customerInfoTab;
            TextView customerInfoTab = ViewBindings.findChildViewById(rootView, id);
            if (customerInfoTab == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.detailsSection;
            LinearLayout detailsSection = ViewBindings.findChildViewById(rootView, id);
            if (detailsSection == null) {
                break missingId;
            }

            id = R.id.emailButton;
            TextView emailButton = ViewBindings.findChildViewById(rootView, id);
            if (emailButton == null) {
                break missingId;
            }

            id = R.id.emailError;
            TextView emailError = ViewBindings.findChildViewById(rootView, id);
            if (emailError == null) {
                break missingId;
            }

            id = R.id.emailInput;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.expandContent;
            LinearLayout expandContent = ViewBindings.findChildViewById(rootView, id);
            if (expandContent == null) {
                break missingId;
            }

            id = R.id.expandHeader;
            LinearLayout expandHeader = ViewBindings.findChildViewById(rootView, id);
            if (expandHeader == null) {
                break missingId;
            }

            id = R.id.feesRecyclerView;
            RecyclerView feesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (feesRecyclerView == null) {
                break missingId;
            }

            id = R.id.firstNameError;
            TextView firstNameError = ViewBindings.findChildViewById(rootView, id);
            if (firstNameError == null) {
                break missingId;
            }

            id = R.id.firstNameInput;
            EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = R.id.imageStatus;
            ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageStatus == null) {
                break missingId;
            }

            id = R.id.lastNameError;
            TextView lastNameError = ViewBindings.findChildViewById(rootView, id);
            if (lastNameError == null) {
                break missingId;
            }

            id = R.id.lastNameInput;
            EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = R.id.moreLessText;
            TextView moreLessText = ViewBindings.findChildViewById(rootView, id);
            if (moreLessText == null) {
                break missingId;
            }

            id = R.id.phoneError;
            TextView phoneError = ViewBindings.findChildViewById(rootView, id);
            if (phoneError == null) {
                break missingId;
            }

            id = R.id.phoneInput;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.productsLayout;
            LinearLayout productsLayout = ViewBindings.findChildViewById(rootView, id);
            if (productsLayout == null) {
                break missingId;
            }

            id = R.id.productsRecyclerView;
            RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (productsRecyclerView == null) {
                break missingId;
            }

            id = R.id.productsTab;
            TextView productsTab = ViewBindings.findChildViewById(rootView, id);
            if (productsTab == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Layouts are checked like any other view. A missing container fails here even if all
            // the views meant to sit inside it were found earlier.
            id = R.id.progressLayout;
            FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.quoteNumberText;
            TextView quoteNumberText = ViewBindings.findChildViewById(rootView, id);
            if (quoteNumberText == null) {
                break missingId;
            }

            id = R.id.saveButton;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.stateInput;
            EditText stateInput = ViewBindings.findChildViewById(rootView, id);
            if (stateInput == null) {
                break missingId;
            }

            id = R.id.statusCloseButton;
            ImageView statusCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (statusCloseButton == null) {
                break missingId;
            }

            id = R.id.statusFilterLayout;
            LinearLayout statusFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusFilterLayout == null) {
                break missingId;
            }

            id = R.id.statusRecyclerView;
            RecyclerView statusRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (statusRecyclerView == null) {
                break missingId;
            }

            id = R.id.subTotalRecyclerView;
            RecyclerView subTotalRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (subTotalRecyclerView == null) {
                break missingId;
            }

            id = R.id.textStatus;
            TextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }

            // tvState and stateInput are separate ids with separate lookups, and both are
            // required; dropping either from the layout stops binding at its own check.
            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.zipcodeInput;
            EditText zipcodeInput = ViewBindings.findChildViewById(rootView, id);
            if (zipcodeInput == null) {
                break missingId;
            }

            // Reached only when all 43 lookups succeeded. The cast requires the layout's top view
            // to be a FrameLayout; any other root type throws ClassCastException here even though
            // every child was found.
            return new FragmentEditQuoteBinding((FrameLayout) rootView, addToCartButton, address1Input, address2Input, backButton, cartCountBadge, cartIcon, cityInput, commentInput, commentsRecyclerView, customerInfoLayout, customerInfoTab, deleteButton, detailsSection, emailButton, emailError, emailInput, expandContent, expandHeader, feesRecyclerView, firstNameError, firstNameInput, imageStatus, lastNameError, lastNameInput, moreLessText, phoneError, phoneInput, productsLayout, productsRecyclerView, productsTab, progressBar, progressLayout, quoteNumberText, saveButton, scrollView, stateInput, statusCloseButton, statusFilterLayout, statusRecyclerView, subTotalRecyclerView, textStatus, tvState, zipcodeInput);
        }
        // getResourceName gives the id's full name in package:type/entry form, so the message ends
        // in something like com.syretor.atdmobileapp:id/cartIcon for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id reaches the message; any further missing views come to light
        // one at a time, on later runs after each is added.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
