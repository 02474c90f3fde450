/*
 * Gives typed access to every view on the search results screen, in the same way as the other view
 * bindings: inflate creates the layout, bind finds each required child by id in a fixed order, and
 * the constructor stores them. When a lookup fails, the labeled block is left early and the method
 * throws, naming that id. Besides one field per looked-up view, the constructor also stores
 * several of those same view objects under second names. A change made through either name, such
 * as a visibility or a text, is the same change on the same view. The nested category tabs are
 * exposed through their own binding rather than as a plain view.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.syretor.atdmobileapp.R;

/**
 * View binding for the search results screen: header with cart badge, category tabs, the position, size and value pickers, the results header with filter, sort and cost toggles, the intro message, the list and its empty state.
 */
public final class FragmentKeywordSearchResuktsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout, and the value getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView searchTypeLabel;

    @NonNull
    public final TextView productSearchButton;

    /**
     * Looked up under results_cart_icon, not cart_icon, so renaming the id in the layout means
     * changing it in bind.
     */
    @NonNull
    public final ImageView cartIcon;

    /**
     * Found under results_cart_badge; the constructor also stores this same view in badgeCount.
     */
    @NonNull
    public final TextView cartBadge;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView changeVehicleButton;

    @NonNull
    public final TextView addVehicleButton;

    @NonNull
    public final LinearLayout shopByPositionLayout;

    @NonNull
    public final TextView positionValue;

    @NonNull
    public final TextView fabShowBothWheel;

    @NonNull
    public final TextView fabShowFrontWheel;

    @NonNull
    public final TextView fabShowRearWheel;

    /**
     * The constructor also stores this same view in the field q.
     */
    @NonNull
    public final TextView sizeValue;

    @NonNull
    public final TextView plusSizeValue;

    @NonNull
    public final LinearLayout shopByVoltage;

    @NonNull
    public final TextView selectVoltageTitle;

    @NonNull
    public final TextView selectVoltageButton;

    @NonNull
    public final TextView selectValueButton;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final LinearLayout resultsHeader;

    /**
     * The constructor also stores this same view in resultsCount.
     */
    @NonNull
    public final TextView itemsDisplayed;

    @NonNull
    public final LinearLayout filterSection;

    @NonNull
    public final TextView filterButton;

    /**
     * A FrameLayout wrapping the count, so showing or hiding the badge means acting on this view,
     * while the number goes in filterCount.
     */
    @NonNull
    public final FrameLayout filterCountBadge;

    @NonNull
    public final TextView filterCount;

    @NonNull
    public final LinearLayout sortSection;

    @NonNull
    public final TextView sortButton;

    /**
     * The same object as costToggleOff.
     */
    @NonNull
    public final TextView showCost;

    /**
     * The same object as both costToggleOn and introTarget, so toggling its visibility affects all
     * three names at once.
     */
    @NonNull
    public final TextView hideCost;

    @NonNull
    public final LinearLayout filterChips;

    /**
     * Typed as a plain View because bind only needs an id match here, not any particular widget
     * class.
     */
    @NonNull
    public final View resultsDivider;

    /**
     * The constructor also stores this same view in the field t.
     */
    @NonNull
    public final TextView introMessage;

    /**
     * Looked up under results_progress_bar; loadingIndicator and loader refer to this one object
     * too.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout emptyStateLayout;

    @NonNull
    public final TextView noResultsTitle;

    @NonNull
    public final TextView noResultsMessage;

    /**
     * The same RecyclerView as tpmsList, so setting an adapter through either name replaces the
     * other's adapter.
     */
    @NonNull
    public final RecyclerView resultsList;

    /**
     * A nested binding built from the child found under category_tabs; its own views are reached
     * through it.
     */
    @NonNull
    public final SearchCategoryTabsBinding categoryTabs;

    // The same views under the other names the screen's helpers use.
    /** The cart badge. */
    @NonNull
    public final TextView badgeCount;

    /** The progress bar. */
    @NonNull
    public final ProgressBar loadingIndicator;

    /** The progress bar. */
    @NonNull
    public final ProgressBar loader;

    /** The results list, which also lists TPMS products. */
    @NonNull
    public final RecyclerView tpmsList;

    /** The empty state. */
    @NonNull
    public final LinearLayout emptyResultsView;

    /** The empty state message. */
    @NonNull
    public final TextView emptyResultsMessage;

    /** The items displayed count. */
    @NonNull
    public final TextView resultsCount;

    /** The toggle shown while costs are shown (it hides them). */
    @NonNull
    public final TextView costToggleOn;

    /** The toggle shown while costs are hidden (it shows them). */
    @NonNull
    public final TextView costToggleOff;

    /** The view the hide cost intro points at. */
    @NonNull
    public final TextView introTarget;

    /** The intro message, hidden when a product is added. */
    @NonNull
    public final TextView t;

    /** The selected size, read as the OE size for the visualizer. */
    @NonNull
    public final TextView q;

    /**
     * Stores the views exactly as bind found them. The second names below reuse these parameters
     * rather than doing new lookups.
     */
    public FragmentKeywordSearchResuktsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backButton,
            @NonNull TextView searchTypeLabel,
            @NonNull TextView productSearchButton,
            @NonNull ImageView cartIcon,
            @NonNull TextView cartBadge,
            @NonNull AppBarLayout appBarLayout,
            @NonNull TextView changeVehicleButton,
            @NonNull TextView addVehicleButton,
            @NonNull LinearLayout shopByPositionLayout,
            @NonNull TextView positionValue,
            @NonNull TextView fabShowBothWheel,
            @NonNull TextView fabShowFrontWheel,
            @NonNull TextView fabShowRearWheel,
            @NonNull TextView sizeValue,
            @NonNull TextView plusSizeValue,
            @NonNull LinearLayout shopByVoltage,
            @NonNull TextView selectVoltageTitle,
            @NonNull TextView selectVoltageButton,
            @NonNull TextView selectValueButton,
            @NonNull TextView valueText,
            @NonNull LinearLayout resultsHeader,
            @NonNull TextView itemsDisplayed,
            @NonNull LinearLayout filterSection,
            @NonNull TextView filterButton,
            @NonNull FrameLayout filterCountBadge,
            @NonNull TextView filterCount,
            @NonNull LinearLayout sortSection,
            @NonNull TextView sortButton,
            @NonNull TextView showCost,
            @NonNull TextView hideCost,
            @NonNull LinearLayout filterChips,
            @NonNull View resultsDivider,
            @NonNull TextView introMessage,
            @NonNull ProgressBar progressBar,
            @NonNull LinearLayout emptyStateLayout,
            @NonNull TextView noResultsTitle,
            @NonNull TextView noResultsMessage,
            @NonNull RecyclerView resultsList,
            @NonNull SearchCategoryTabsBinding categoryTabs) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchTypeLabel = searchTypeLabel;
        this.productSearchButton = productSearchButton;
        this.cartIcon = cartIcon;
        this.cartBadge = cartBadge;
        this.appBarLayout = appBarLayout;
        this.changeVehicleButton = changeVehicleButton;
        this.addVehicleButton = addVehicleButton;
        this.shopByPositionLayout = shopByPositionLayout;
        this.positionValue = positionValue;
        this.fabShowBothWheel = fabShowBothWheel;
        this.fabShowFrontWheel = fabShowFrontWheel;
        this.fabShowRearWheel = fabShowRearWheel;
        this.sizeValue = sizeValue;
        this.plusSizeValue = plusSizeValue;
        this.shopByVoltage = shopByVoltage;
        this.selectVoltageTitle = selectVoltageTitle;
        this.selectVoltageButton = selectVoltageButton;
        this.selectValueButton = selectValueButton;
        this.valueText = valueText;
        this.resultsHeader = resultsHeader;
        this.itemsDisplayed = itemsDisplayed;
        this.filterSection = filterSection;
        this.filterButton = filterButton;
        this.filterCountBadge = filterCountBadge;
        this.filterCount = filterCount;
        this.sortSection = sortSection;
        this.sortButton = sortButton;
        this.showCost = showCost;
        this.hideCost = hideCost;
        this.filterChips = filterChips;
        this.resultsDivider = resultsDivider;
        this.introMessage = introMessage;
        this.progressBar = progressBar;
        this.emptyStateLayout = emptyStateLayout;
        this.noResultsTitle = noResultsTitle;
        this.noResultsMessage = noResultsMessage;
        this.resultsList = resultsList;
        this.categoryTabs = categoryTabs;
        // Each second name is assigned the same reference as its main field. For example, hiding
        // loader also hides progressBar and loadingIndicator, since all three hold one
        // ProgressBar.
        this.badgeCount = cartBadge;
        this.loadingIndicator = progressBar;
        this.loader = progressBar;
        this.tpmsList = resultsList;
        this.emptyResultsView = emptyStateLayout;
        this.emptyResultsMessage = noResultsMessage;
        this.resultsCount = itemsDisplayed;
        // The pairing is crossed: the On name takes hideCost and the Off name takes showCost. Code
        // that reads these names relies on that pairing, so keep it when the layout changes.
        this.costToggleOn = hideCost;
        this.costToggleOff = showCost;
        // hideCost is reused a second time here, so introTarget and costToggleOn are always the
        // same view.
        this.introTarget = hideCost;
        // Both short names point at views also held under full names, and either name may be used.
        this.t = introMessage;
        this.q = sizeValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKeywordSearchResuktsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeywordSearchResuktsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so the inflater never attaches; the addView below does the attaching, and a
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_keyword_search_resukts, parent, false);
        // attachToParent true needs a non-null parent, because the root is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing throws, naming its id.
     */
    @NonNull
    public static FragmentKeywordSearchResuktsBinding bind(@NonNull View rootView) {
        // The id follows the lookup in progress, so a failure names the missing view.
        int id;
        // Each break jumps past the return at the end of the block to the throw below. The only
        // way the block finishes normally is by returning, so reaching the code after it always
        // means a view was missing.
        missingId: {
            id = R.id.back_button;
            // findChildViewById is generic, so the declared type of each local sets the cast. A
            // view of another class under this id fails with a ClassCastException here rather than
            // returning null.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.search_type_label;
            TextView searchTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (searchTypeLabel == null) {
                break missingId;
            }
            id = R.id.product_search_button;
            TextView productSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (productSearchButton == null) {
                break missingId;
            }
            id = R.id.results_cart_icon;
            ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }
            id = R.id.results_cart_badge;
            TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartBadge == null) {
                break missingId;
            }
            // The app bar is a required child like the others. A layout variant without it fails
            // here, even if nothing else is missing.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.change_vehicle_button;
            TextView changeVehicleButton = ViewBindings.findChildViewById(rootView, id);
            if (changeVehicleButton == null) {
                break missingId;
            }
            id = R.id.add_vehicle_button;
            TextView addVehicleButton = ViewBindings.findChildViewById(rootView, id);
            if (addVehicleButton == null) {
                break missingId;
            }
            id = R.id.shop_by_position_layout;
            LinearLayout shopByPositionLayout = ViewBindings.findChildViewById(rootView, id);
            if (shopByPositionLayout == null) {
                break missingId;
            }
            id = R.id.position_value;
            TextView positionValue = ViewBindings.findChildViewById(rootView, id);
            if (positionValue == null) {
                break missingId;
            }
            id = R.id.fab_show_both_wheel;
            TextView fabShowBothWheel = ViewBindings.findChildViewById(rootView, id);
            if (fabShowBothWheel == null) {
                break missingId;
            }
            id = R.id.fab_show_front_wheel;
            TextView fabShowFrontWheel = ViewBindings.findChildViewById(rootView, id);
            if (fabShowFrontWheel == null) {
                break missingId;
            }
            id = R.id.fab_show_rear_wheel;
            TextView fabShowRearWheel = ViewBindings.findChildViewById(rootView, id);
            if (fabShowRearWheel == null) {
                break missingId;
            }
            // Also exposed as q, so a layout change that moves the size text must keep it under
            // size_value.
            id = R.id.size_value;
            TextView sizeValue = ViewBindings.findChildViewById(rootView, id);
            if (sizeValue == null) {
                break missingId;
            }
            id = R.id.plus_size_value;
            TextView plusSizeValue = ViewBindings.findChildViewById(rootView, id);
            if (plusSizeValue == null) {
                break missingId;
            }
            id = R.id.shop_by_voltage;
            LinearLayout shopByVoltage = ViewBindings.findChildViewById(rootView, id);
            if (shopByVoltage == null) {
                break missingId;
            }
            id = R.id.select_voltage_title;
            TextView selectVoltageTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectVoltageTitle == null) {
                break missingId;
            }
            id = R.id.select_voltage_button;
            TextView selectVoltageButton = ViewBindings.findChildViewById(rootView, id);
            if (selectVoltageButton == null) {
                break missingId;
            }
            id = R.id.select_value_button;
            TextView selectValueButton = ViewBindings.findChildViewById(rootView, id);
            if (selectValueButton == null) {
                break missingId;
            }
            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.results_header;
            LinearLayout resultsHeader = ViewBindings.findChildViewById(rootView, id);
            if (resultsHeader == null) {
                break missingId;
            }
            id = R.id.items_displayed;
            TextView itemsDisplayed = ViewBindings.findChildViewById(rootView, id);
            if (itemsDisplayed == null) {
                break missingId;
            }
            // Lookups follow the declared order, not the layout's order. If filter_section and
            // sort_section are both missing, the message names only filter_section, because it is
            // checked first.
            id = R.id.filter_section;
            LinearLayout filterSection = ViewBindings.findChildViewById(rootView, id);
            if (filterSection == null) {
                break missingId;
            }
            id = R.id.filter_button;
            TextView filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }
            id = R.id.filter_count_badge;
            FrameLayout filterCountBadge = ViewBindings.findChildViewById(rootView, id);
            if (filterCountBadge == null) {
                break missingId;
            }
            id = R.id.filter_count;
            TextView filterCount = ViewBindings.findChildViewById(rootView, id);
            if (filterCount == null) {
                break missingId;
            }
            id = R.id.sort_section;
            LinearLayout sortSection = ViewBindings.findChildViewById(rootView, id);
            if (sortSection == null) {
                break missingId;
            }
            id = R.id.sort_button;
            TextView sortButton = ViewBindings.findChildViewById(rootView, id);
            if (sortButton == null) {
                break missingId;
            }
            // show_cost is checked before hide_cost, so if both ids are missing, only show_cost is
            // reported.
            id = R.id.show_cost;
            TextView showCost = ViewBindings.findChildViewById(rootView, id);
            if (showCost == null) {
                break missingId;
            }
            id = R.id.hide_cost;
            TextView hideCost = ViewBindings.findChildViewById(rootView, id);
            if (hideCost == null) {
                break missingId;
            }
            id = R.id.filter_chips;
            LinearLayout filterChips = ViewBindings.findChildViewById(rootView, id);
            if (filterChips == null) {
                break missingId;
            }
            id = R.id.results_divider;
            View resultsDivider = ViewBindings.findChildViewById(rootView, id);
            if (resultsDivider == null) {
                break missingId;
            }
            id = R.id.intro_message;
            TextView introMessage = ViewBindings.findChildViewById(rootView, id);
            if (introMessage == null) {
                break missingId;
            }
            // The id differs from the field name, so search the layout for results_progress_bar
            // when tracing this view.
            id = R.id.results_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.empty_state_layout;
            LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLayout == null) {
                break missingId;
            }
            id = R.id.no_results_title;
            TextView noResultsTitle = ViewBindings.findChildViewById(rootView, id);
            if (noResultsTitle == null) {
                break missingId;
            }
            id = R.id.no_results_message;
            TextView noResultsMessage = ViewBindings.findChildViewById(rootView, id);
            if (noResultsMessage == null) {
                break missingId;
            }
            id = R.id.results_list;
            RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
            if (resultsList == null) {
                break missingId;
            }
            // The tab container is checked last, so its absence is reported only when every other
            // view was found.
            id = R.id.category_tabs;
            View categoryTabsView = ViewBindings.findChildViewById(rootView, id);
            if (categoryTabsView == null) {
                break missingId;
            }
            // Bound only after all plain lookups succeed, so the nested binding is built only when
            // this outer binding is about to be returned.
            SearchCategoryTabsBinding categoryTabs = SearchCategoryTabsBinding.bind(categoryTabsView);
            // The root must be a LinearLayout; any other root type fails this cast with a
            // ClassCastException.
            return new FragmentKeywordSearchResuktsBinding((LinearLayout) rootView,
                    backButton,
                    searchTypeLabel,
                    productSearchButton,
                    cartIcon,
                    cartBadge,
                    appBarLayout,
                    changeVehicleButton,
                    addVehicleButton,
                    shopByPositionLayout,
                    positionValue,
                    fabShowBothWheel,
                    fabShowFrontWheel,
                    fabShowRearWheel,
                    sizeValue,
                    plusSizeValue,
                    shopByVoltage,
                    selectVoltageTitle,
                    selectVoltageButton,
                    selectValueButton,
                    valueText,
                    resultsHeader,
                    itemsDisplayed,
                    filterSection,
                    filterButton,
                    filterCountBadge,
                    filterCount,
                    sortSection,
                    sortButton,
                    showCost,
                    hideCost,
                    filterChips,
                    resultsDivider,
                    introMessage,
                    progressBar,
                    emptyStateLayout,
                    noResultsTitle,
                    noResultsMessage,
                    resultsList,
                    categoryTabs);
        }
        // id still holds the lookup that broke out of the block. For example, if only
        // no_results_title is missing, every earlier lookup succeeded, id is
        // R.id.no_results_title, and getResourceName gives its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
