/*
 * Inflates fragment_my_list_details and gathers twenty-three of its views, plus the LinearLayout
 * root, into one binding. bind looks each view up by id in the order the constructor takes them
 * and stops at the first one absent, throwing with its resource name. When all are found, it
 * builds the binding. inflate does nothing beyond loading the layout and, if asked, attaching it
 * before calling bind. productNumberInput and productNumberText both point at the one EditText, so
 * text set or listeners added through either name act on the same widget.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_my_list_details.xml: the list header, the options panel, the default and selection action bars, the part-number entry and the products.
 */
public final class FragmentMyListDetailsBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout. If the layout's root is another type, bind
     * throws ClassCastException before anything is returned.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView listTitle;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final TextView optionsToggle;

    /**
     * optionsLayout, defaultActionsLayout and selectionActionsLayout are containers. The views
     * that bind looks up afterwards are searched from the root, not from these containers, so
     * moving a button between them in the layout does not change bind.
     */
    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final TextView editOption;

    @NonNull
    public final TextView secondaryOption;

    @NonNull
    public final TextView newListOption;

    @NonNull
    public final TextView addListOption;

    /**
     * Held as EditText, so if product_number_input belongs to another kind of view, the assignment
     * in bind throws ClassCastException rather than yielding null.
     */
    @NonNull
    public final EditText productNumberInput;

    @NonNull
    public final TextView addProductButton;

    @NonNull
    public final LinearLayout defaultActionsLayout;

    @NonNull
    public final TextView selectButton;

    @NonNull
    public final TextView scanButton;

    @NonNull
    public final TextView deleteListButton;

    @NonNull
    public final LinearLayout selectionActionsLayout;

    @NonNull
    public final TextView addToCartButton;

    @NonNull
    public final TextView deleteItemsButton;

    @NonNull
    public final TextView cancelSelectButton;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /** The same views under the other names the code uses. */
    @NonNull
    public final EditText productNumberText;

    /**
     * Every argument is stored as given, so a caller building the binding directly must supply
     * non-null views itself; bind is the path that checks each one.
     */
    public FragmentMyListDetailsBinding(@NonNull LinearLayout root, @NonNull ImageView backButton, @NonNull TextView listTitle, @NonNull ImageView searchIcon, @NonNull ImageView cartIcon, @NonNull TextView optionsToggle, @NonNull LinearLayout optionsLayout, @NonNull TextView editOption, @NonNull TextView secondaryOption, @NonNull TextView newListOption, @NonNull TextView addListOption, @NonNull EditText productNumberInput, @NonNull TextView addProductButton, @NonNull LinearLayout defaultActionsLayout, @NonNull TextView selectButton, @NonNull TextView scanButton, @NonNull TextView deleteListButton, @NonNull LinearLayout selectionActionsLayout, @NonNull TextView addToCartButton, @NonNull TextView deleteItemsButton, @NonNull TextView cancelSelectButton, @NonNull TextView emptyText, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.listTitle = listTitle;
        this.searchIcon = searchIcon;
        this.cartIcon = cartIcon;
        this.optionsToggle = optionsToggle;
        this.optionsLayout = optionsLayout;
        this.editOption = editOption;
        this.secondaryOption = secondaryOption;
        this.newListOption = newListOption;
        this.addListOption = addListOption;
        this.productNumberInput = productNumberInput;
        this.addProductButton = addProductButton;
        this.defaultActionsLayout = defaultActionsLayout;
        this.selectButton = selectButton;
        this.scanButton = scanButton;
        this.deleteListButton = deleteListButton;
        this.selectionActionsLayout = selectionActionsLayout;
        this.addToCartButton = addToCartButton;
        this.deleteItemsButton = deleteItemsButton;
        this.cancelSelectButton = cancelSelectButton;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        // productNumberText gets the same EditText as productNumberInput, not a second view. The
        // layout needs no extra view for it, and bind makes no separate lookup.
        this.productNumberText = productNumberInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMyListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no container layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because inflate with true would return the parent
        // instead of the inflated root that bind needs. Handing parent in still lets its layout
        // params apply. addView then requires parent to be non-null whenever attachToParent is
        // true.
        View view = inflater.inflate(R.layout.fragment_my_list_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentMyListDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id set to the missing view.
        // For example, if edit_option is absent, id equals R.id.edit_option, the message names it,
        // and the sixteen lookups after it are skipped.
        missingId: {
            id = R.id.list_details_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.list_details_title;
            TextView listTitle = ViewBindings.findChildViewById(rootView, id);
            if (listTitle == null) {
                break missingId;
            }

            id = R.id.list_details_search;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.list_details_cart;
            ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }

            id = R.id.options_toggle;
            TextView optionsToggle = ViewBindings.findChildViewById(rootView, id);
            if (optionsToggle == null) {
                break missingId;
            }

            id = R.id.options_layout;
            LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            id = R.id.edit_option;
            TextView editOption = ViewBindings.findChildViewById(rootView, id);
            if (editOption == null) {
                break missingId;
            }

            id = R.id.secondary_option;
            TextView secondaryOption = ViewBindings.findChildViewById(rootView, id);
            if (secondaryOption == null) {
                break missingId;
            }

            id = R.id.new_list_option;
            TextView newListOption = ViewBindings.findChildViewById(rootView, id);
            if (newListOption == null) {
                break missingId;
            }

            id = R.id.add_list_option;
            TextView addListOption = ViewBindings.findChildViewById(rootView, id);
            if (addListOption == null) {
                break missingId;
            }

            id = R.id.product_number_input;
            EditText productNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (productNumberInput == null) {
                break missingId;
            }

            id = R.id.add_product_button;
            TextView addProductButton = ViewBindings.findChildViewById(rootView, id);
            if (addProductButton == null) {
                break missingId;
            }

            id = R.id.default_actions_layout;
            LinearLayout defaultActionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (defaultActionsLayout == null) {
                break missingId;
            }

            id = R.id.list_details_select;
            TextView selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            id = R.id.list_details_scan;
            TextView scanButton = ViewBindings.findChildViewById(rootView, id);
            if (scanButton == null) {
                break missingId;
            }

            id = R.id.delete_list_button;
            TextView deleteListButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteListButton == null) {
                break missingId;
            }

            id = R.id.selection_actions_layout;
            LinearLayout selectionActionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectionActionsLayout == null) {
                break missingId;
            }

            id = R.id.list_details_add_to_cart;
            TextView addToCartButton = ViewBindings.findChildViewById(rootView, id);
            if (addToCartButton == null) {
                break missingId;
            }

            id = R.id.delete_items_button;
            TextView deleteItemsButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteItemsButton == null) {
                break missingId;
            }

            id = R.id.cancel_select_button;
            TextView cancelSelectButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelSelectButton == null) {
                break missingId;
            }

            id = R.id.list_details_empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.list_details_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.list_details_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list exactly. Many neighbours
            // share a type, such as the TextView options and buttons, so a swap would still
            // compile and wire the wrong views.
            return new FragmentMyListDetailsBinding((LinearLayout) rootView, backButton, listTitle, searchIcon, cartIcon, optionsToggle, optionsLayout, editOption, secondaryOption, newListOption, addListOption, productNumberInput, addProductButton, defaultActionsLayout, selectButton, scanButton, deleteListButton, selectionActionsLayout, addToCartButton, deleteItemsButton, cancelSelectButton, emptyText, progressBar, recyclerView);
        }
        // Reached only via a break, with id naming the first missing view. getResourceName turns
        // it into the resource's full name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
