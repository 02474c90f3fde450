/*
 * Binds the views of the fragment_view_visualize layout to final fields, so the visualizer can
 * drive its vehicle render, filters, product panel and buttons through one object. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks the views up by id one at a
 * time, in the same order as the constructor's parameters, and throws a NullPointerException
 * naming the first id it cannot find. Only when every lookup succeeds does bind cast the root to
 * ScrollView and call the private constructor, which copies each argument into its field without
 * changing any view.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syretor.atdmobileapp.R;

/**
 * View binding for the vehicle visualizer (fragment_view_visualize): the vehicle render with its
 * tabs, colour and size filters, the product panel with availability, prices and badges, and the
 * quantity and action buttons. The last groups are the containers and the extra views that the
 * visualizer's helpers look up.
 */
public final class FragmentViewVisualizeBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot. bind's final cast means the layout's top element
     * must be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * This field and those down to winterIcon are filled from bind's first run of lookups, which
     * checks their snake_case ids in alphabetical order, from add_to_cart_button to winter_icon.
     */
    @NonNull
    public final Button addToCartButton;

    @NonNull
    public final LinearLayout applicationsLayout;

    @NonNull
    public final TextView availabilityTitle;

    @NonNull
    public final TextView costLabel;

    /**
     * Price values such as this one, mapPriceText and retailPriceText sit in their own TextViews,
     * apart from costLabel, mapLabel and retailLabel. Setting a price therefore never overwrites
     * its label.
     */
    @NonNull
    public final TextView costText;

    /**
     * Declared as Button, as are increaseQuantityButton and the other buttons here. bind's
     * assignment throws ClassCastException if the layout puts another widget type under these ids.
     */
    @NonNull
    public final Button decreaseQuantityButton;

    /**
     * An ImageView like the other icons. bind treats every id as required, so removing any icon
     * from the layout, even one the screen never shows, makes bind throw.
     */
    @NonNull
    public final ImageView detailsIcon;

    @NonNull
    public final ImageView diameterDropdownIcon;

    @NonNull
    public final ImageView hubCentricIcon;

    @NonNull
    public final Button increaseQuantityButton;

    /**
     * The local, local plus and nationwide counts and their labels are separate TextViews, each
     * with its own required id, so each can be set or hidden without touching the others.
     */
    @NonNull
    public final TextView localCount;

    @NonNull
    public final TextView localLabel;

    @NonNull
    public final TextView localPlusCount;

    @NonNull
    public final TextView mapLabel;

    @NonNull
    public final TextView mapPriceText;

    @NonNull
    public final ImageView marketingProgramIcon;

    @NonNull
    public final TextView nationwideCount;

    @NonNull
    public final TextView nationwideLabel;

    /**
     * nextButton and previousButton are both Buttons found under their own ids, so each needs its
     * own listener; the binding wires none.
     */
    @NonNull
    public final Button nextButton;

    @NonNull
    public final TextView noResultsMessage;

    @NonNull
    public final TextView noResultsTitle;

    @NonNull
    public final ImageView oeMarkingIcon;

    @NonNull
    public final TextView optionsLabel;

    @NonNull
    public final Button previousButton;

    @NonNull
    public final Button priceDetailsButton;

    @NonNull
    public final Button productDetailsButton;

    /**
     * A LinearLayout, so the layout must use LinearLayout or a subclass under product_info_layout,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout productInfoLayout;

    @NonNull
    public final TextView productNameText;

    @NonNull
    public final TextView productSpecText;

    /**
     * Must be a ProgressBar. A view of another type under progress_bar throws ClassCastException
     * at bind's assignment, before the null check.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed TextView despite its name. An EditText under this id still passes, since EditText
     * extends TextView, but the field exposes only TextView methods without a cast.
     */
    @NonNull
    public final TextView quantityEditText;

    @NonNull
    public final TextView resultsText;

    @NonNull
    public final TextView retailLabel;

    @NonNull
    public final TextView retailPriceText;

    @NonNull
    public final TextView sizeFilterTitle;

    @NonNull
    public final Button specificationsButton;

    @NonNull
    public final ImageView suspensionDropdownIcon;

    @NonNull
    public final TextView suspensionFilterTitle;

    /**
     * A Spinner, like wheelDiameterSpinner and colorSpinner. bind only finds it; it sets no
     * adapter or selection.
     */
    @NonNull
    public final Spinner suspensionSpinner;

    /**
     * The tires, wheels, suspension and TPMS tabs are ImageViews rather than tab widgets, so the
     * binding itself tracks no selected tab.
     */
    @NonNull
    public final ImageView suspensionTab;

    @NonNull
    public final ImageView threePeakIcon;

    @NonNull
    public final ImageView tiresTab;

    @NonNull
    public final ImageView tpmsTab;

    @NonNull
    public final ImageView valueBuysIcon;

    /**
     * The image itself; vehicleImageLayout is a separate FrameLayout found under its own id.
     */
    @NonNull
    public final ImageView vehicleImage;

    @NonNull
    public final TextView vehicleNameText;

    @NonNull
    public final Spinner wheelDiameterSpinner;

    @NonNull
    public final ImageView wheelsTab;

    @NonNull
    public final ImageView winterIcon;

    /**
     * Start of the second group of fields, filled from bind's second alphabetical run of lookups,
     * from action_buttons to vehicle_image_layout.
     */
    @NonNull
    public final LinearLayout actionButtons;

    @NonNull
    public final Spinner colorSpinner;

    @NonNull
    public final LinearLayout colorsLayout;

    @NonNull
    public final LinearLayout filterPanel;

    @NonNull
    public final LinearLayout noResultsLayout;

    /**
     * A TextView despite the name, so overlay_view must be a TextView or subclass for bind's
     * assignment to succeed.
     */
    @NonNull
    public final TextView overlayView;

    @NonNull
    public final LinearLayout resultsLayout;

    @NonNull
    public final LinearLayout sizeLayout;

    /**
     * A FrameLayout, distinct from vehicleImage, which is the ImageView found under its own id.
     */
    @NonNull
    public final FrameLayout vehicleImageLayout;

    /**
     * Start of the third group, matched to bind's third alphabetical run of lookups, from
     * availability_details to spec_label.
     */
    @NonNull
    public final TextView availabilityDetails;

    @NonNull
    public final ImageView availabilityIcon;

    @NonNull
    public final TextView availabilityValue;

    /**
     * An ImageView, distinct from filterPanel and filterLayout, which are LinearLayouts found
     * under their own ids.
     */
    @NonNull
    public final ImageView filterButton;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final TextView offsetLabel;

    @NonNull
    public final TextView offsetValue;

    /**
     * The check box and optionCheckBoxLabel are looked up separately, so the label's text is set
     * through its own field, not through the check box.
     */
    @NonNull
    public final CheckBox optionCheckBox;

    @NonNull
    public final TextView optionCheckBoxLabel;

    @NonNull
    public final TextView productBrand;

    @NonNull
    public final TextView productDisclaimer;

    @NonNull
    public final TextView productImageText;

    /**
     * bind attaches no adapter or layout manager to this RecyclerView, so it stays empty until the
     * code using the binding supplies them.
     */
    @NonNull
    public final RecyclerView productsRecycler;

    @NonNull
    public final TextView resultsCount;

    @NonNull
    public final TextView sizeLabel;

    @NonNull
    public final TextView sizeValue;

    @NonNull
    public final ImageView sortButton;

    @NonNull
    public final LinearLayout sortLayout;

    /**
     * The last view bind looks up. When only this id is absent, every earlier lookup has already
     * run before the throw.
     */
    @NonNull
    public final TextView specLabel;

    /**
     * Private, so bind is the only way to build the binding. The parameter order matches bind's
     * lookup order, and swapping two arguments of the same type, such as two TextViews, would
     * still compile while crossing their fields.
     */
    private FragmentViewVisualizeBinding(@NonNull ScrollView rootView,
            @NonNull Button addToCartButton,
            @NonNull LinearLayout applicationsLayout,
            @NonNull TextView availabilityTitle,
            @NonNull TextView costLabel,
            @NonNull TextView costText,
            @NonNull Button decreaseQuantityButton,
            @NonNull ImageView detailsIcon,
            @NonNull ImageView diameterDropdownIcon,
            @NonNull ImageView hubCentricIcon,
            @NonNull Button increaseQuantityButton,
            @NonNull TextView localCount,
            @NonNull TextView localLabel,
            @NonNull TextView localPlusCount,
            @NonNull TextView mapLabel,
            @NonNull TextView mapPriceText,
            @NonNull ImageView marketingProgramIcon,
            @NonNull TextView nationwideCount,
            @NonNull TextView nationwideLabel,
            @NonNull Button nextButton,
            @NonNull TextView noResultsMessage,
            @NonNull TextView noResultsTitle,
            @NonNull ImageView oeMarkingIcon,
            @NonNull TextView optionsLabel,
            @NonNull Button previousButton,
            @NonNull Button priceDetailsButton,
            @NonNull Button productDetailsButton,
            @NonNull LinearLayout productInfoLayout,
            @NonNull TextView productNameText,
            @NonNull TextView productSpecText,
            @NonNull ProgressBar progressBar,
            @NonNull TextView quantityEditText,
            @NonNull TextView resultsText,
            @NonNull TextView retailLabel,
            @NonNull TextView retailPriceText,
            @NonNull TextView sizeFilterTitle,
            @NonNull Button specificationsButton,
            @NonNull ImageView suspensionDropdownIcon,
            @NonNull TextView suspensionFilterTitle,
            @NonNull Spinner suspensionSpinner,
            @NonNull ImageView suspensionTab,
            @NonNull ImageView threePeakIcon,
            @NonNull ImageView tiresTab,
            @NonNull ImageView tpmsTab,
            @NonNull ImageView valueBuysIcon,
            @NonNull ImageView vehicleImage,
            @NonNull TextView vehicleNameText,
            @NonNull Spinner wheelDiameterSpinner,
            @NonNull ImageView wheelsTab,
            @NonNull ImageView winterIcon,
            @NonNull LinearLayout actionButtons,
            @NonNull Spinner colorSpinner,
            @NonNull LinearLayout colorsLayout,
            @NonNull LinearLayout filterPanel,
            @NonNull LinearLayout noResultsLayout,
            @NonNull TextView overlayView,
            @NonNull LinearLayout resultsLayout,
            @NonNull LinearLayout sizeLayout,
            @NonNull FrameLayout vehicleImageLayout,
            @NonNull TextView availabilityDetails,
            @NonNull ImageView availabilityIcon,
            @NonNull TextView availabilityValue,
            @NonNull ImageView filterButton,
            @NonNull LinearLayout filterLayout,
            @NonNull TextView offsetLabel,
            @NonNull TextView offsetValue,
            @NonNull CheckBox optionCheckBox,
            @NonNull TextView optionCheckBoxLabel,
            @NonNull TextView productBrand,
            @NonNull TextView productDisclaimer,
            @NonNull TextView productImageText,
            @NonNull RecyclerView productsRecycler,
            @NonNull TextView resultsCount,
            @NonNull TextView sizeLabel,
            @NonNull TextView sizeValue,
            @NonNull ImageView sortButton,
            @NonNull LinearLayout sortLayout,
            @NonNull TextView specLabel) {
        // Plain reference copies in parameter order. No view is configured here.
        this.rootView = rootView;
        this.addToCartButton = addToCartButton;
        this.applicationsLayout = applicationsLayout;
        this.availabilityTitle = availabilityTitle;
        this.costLabel = costLabel;
        this.costText = costText;
        this.decreaseQuantityButton = decreaseQuantityButton;
        this.detailsIcon = detailsIcon;
        this.diameterDropdownIcon = diameterDropdownIcon;
        this.hubCentricIcon = hubCentricIcon;
        this.increaseQuantityButton = increaseQuantityButton;
        this.localCount = localCount;
        this.localLabel = localLabel;
        this.localPlusCount = localPlusCount;
        this.mapLabel = mapLabel;
        this.mapPriceText = mapPriceText;
        this.marketingProgramIcon = marketingProgramIcon;
        this.nationwideCount = nationwideCount;
        this.nationwideLabel = nationwideLabel;
        this.nextButton = nextButton;
        this.noResultsMessage = noResultsMessage;
        this.noResultsTitle = noResultsTitle;
        this.oeMarkingIcon = oeMarkingIcon;
        this.optionsLabel = optionsLabel;
        this.previousButton = previousButton;
        this.priceDetailsButton = priceDetailsButton;
        this.productDetailsButton = productDetailsButton;
        this.productInfoLayout = productInfoLayout;
        this.productNameText = productNameText;
        this.productSpecText = productSpecText;
        this.progressBar = progressBar;
        this.quantityEditText = quantityEditText;
        this.resultsText = resultsText;
        this.retailLabel = retailLabel;
        this.retailPriceText = retailPriceText;
        this.sizeFilterTitle = sizeFilterTitle;
        this.specificationsButton = specificationsButton;
        this.suspensionDropdownIcon = suspensionDropdownIcon;
        this.suspensionFilterTitle = suspensionFilterTitle;
        this.suspensionSpinner = suspensionSpinner;
        this.suspensionTab = suspensionTab;
        this.threePeakIcon = threePeakIcon;
        this.tiresTab = tiresTab;
        this.tpmsTab = tpmsTab;
        this.valueBuysIcon = valueBuysIcon;
        this.vehicleImage = vehicleImage;
        this.vehicleNameText = vehicleNameText;
        this.wheelDiameterSpinner = wheelDiameterSpinner;
        this.wheelsTab = wheelsTab;
        this.winterIcon = winterIcon;
        this.actionButtons = actionButtons;
        this.colorSpinner = colorSpinner;
        this.colorsLayout = colorsLayout;
        this.filterPanel = filterPanel;
        this.noResultsLayout = noResultsLayout;
        this.overlayView = overlayView;
        this.resultsLayout = resultsLayout;
        this.sizeLayout = sizeLayout;
        this.vehicleImageLayout = vehicleImageLayout;
        this.availabilityDetails = availabilityDetails;
        this.availabilityIcon = availabilityIcon;
        this.availabilityValue = availabilityValue;
        this.filterButton = filterButton;
        this.filterLayout = filterLayout;
        this.offsetLabel = offsetLabel;
        this.offsetValue = offsetValue;
        this.optionCheckBox = optionCheckBox;
        this.optionCheckBoxLabel = optionCheckBoxLabel;
        this.productBrand = productBrand;
        this.productDisclaimer = productDisclaimer;
        this.productImageText = productImageText;
        this.productsRecycler = productsRecycler;
        this.resultsCount = resultsCount;
        this.sizeLabel = sizeLabel;
        this.sizeValue = sizeValue;
        this.sortButton = sortButton;
        this.sortLayout = sortLayout;
        this.specLabel = specLabel;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the root bind received, typed as ScrollView through a covariant override of the
        // ViewBinding method.
        return rootView;
    }

    @NonNull
    public static FragmentViewVisualizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewVisualizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the ScrollView root itself rather than parent,
        // which bind needs. Attaching happens afterwards, and only if asked.
        View root = inflater.inflate(R.layout.fragment_view_visualize, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing throws, naming its id.
     */
    @NonNull
    public static FragmentViewVisualizeBinding bind(@NonNull View rootView) {
        // The id follows the lookup in progress, so a failure names the missing view.
        int id;
        // Every null result breaks to the code after this block with id still set to the failing
        // lookup. The return inside is reached only if all views are found.
        missingId: {
            // First of three alphabetical runs of ids. If add_to_cart_button and spec_label were
            // both absent, this lookup fails first and the message names add_to_cart_button.
            id = R.id.add_to_cart_button;
            Button addToCartButton = ViewBindings.findChildViewById(rootView, id);
            if (addToCartButton == null) {
                break missingId;
            }
            id = R.id.applications_layout;
            LinearLayout applicationsLayout = ViewBindings.findChildViewById(rootView, id);
            if (applicationsLayout == null) {
                break missingId;
            }
            id = R.id.availability_title;
            TextView availabilityTitle = ViewBindings.findChildViewById(rootView, id);
            if (availabilityTitle == null) {
                break missingId;
            }
            id = R.id.cost_label;
            TextView costLabel = ViewBindings.findChildViewById(rootView, id);
            if (costLabel == null) {
                break missingId;
            }
            id = R.id.cost_text;
            TextView costText = ViewBindings.findChildViewById(rootView, id);
            if (costText == null) {
                break missingId;
            }
            id = R.id.decrease_quantity_button;
            Button decreaseQuantityButton = ViewBindings.findChildViewById(rootView, id);
            if (decreaseQuantityButton == null) {
                break missingId;
            }
            id = R.id.details_icon;
            ImageView detailsIcon = ViewBindings.findChildViewById(rootView, id);
            if (detailsIcon == null) {
                break missingId;
            }
            id = R.id.diameter_dropdown_icon;
            ImageView diameterDropdownIcon = ViewBindings.findChildViewById(rootView, id);
            if (diameterDropdownIcon == null) {
                break missingId;
            }
            id = R.id.hub_centric_icon;
            ImageView hubCentricIcon = ViewBindings.findChildViewById(rootView, id);
            if (hubCentricIcon == null) {
                break missingId;
            }
            id = R.id.increase_quantity_button;
            Button increaseQuantityButton = ViewBindings.findChildViewById(rootView, id);
            if (increaseQuantityButton == null) {
                break missingId;
            }
            id = R.id.local_count;
            TextView localCount = ViewBindings.findChildViewById(rootView, id);
            if (localCount == null) {
                break missingId;
            }
            id = R.id.local_label;
            TextView localLabel = ViewBindings.findChildViewById(rootView, id);
            if (localLabel == null) {
                break missingId;
            }
            id = R.id.local_plus_count;
            TextView localPlusCount = ViewBindings.findChildViewById(rootView, id);
            if (localPlusCount == null) {
                break missingId;
            }
            id = R.id.map_label;
            TextView mapLabel = ViewBindings.findChildViewById(rootView, id);
            if (mapLabel == null) {
                break missingId;
            }
            id = R.id.map_price_text;
            TextView mapPriceText = ViewBindings.findChildViewById(rootView, id);
            if (mapPriceText == null) {
                break missingId;
            }
            id = R.id.marketing_program_icon;
            ImageView marketingProgramIcon = ViewBindings.findChildViewById(rootView, id);
            if (marketingProgramIcon == null) {
                break missingId;
            }
            id = R.id.nationwide_count;
            TextView nationwideCount = ViewBindings.findChildViewById(rootView, id);
            if (nationwideCount == null) {
                break missingId;
            }
            id = R.id.nationwide_label;
            TextView nationwideLabel = ViewBindings.findChildViewById(rootView, id);
            if (nationwideLabel == null) {
                break missingId;
            }
            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.no_results_message;
            TextView noResultsMessage = ViewBindings.findChildViewById(rootView, id);
            if (noResultsMessage == null) {
                break missingId;
            }
            id = R.id.no_results_title;
            TextView noResultsTitle = ViewBindings.findChildViewById(rootView, id);
            if (noResultsTitle == null) {
                break missingId;
            }
            id = R.id.oe_marking_icon;
            ImageView oeMarkingIcon = ViewBindings.findChildViewById(rootView, id);
            if (oeMarkingIcon == null) {
                break missingId;
            }
            id = R.id.options_label;
            TextView optionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (optionsLabel == null) {
                break missingId;
            }
            id = R.id.previous_button;
            Button previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }
            id = R.id.price_details_button;
            Button priceDetailsButton = ViewBindings.findChildViewById(rootView, id);
            if (priceDetailsButton == null) {
                break missingId;
            }
            id = R.id.product_details_button;
            Button productDetailsButton = ViewBindings.findChildViewById(rootView, id);
            if (productDetailsButton == null) {
                break missingId;
            }
            id = R.id.product_info_layout;
            LinearLayout productInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (productInfoLayout == null) {
                break missingId;
            }
            id = R.id.product_name_text;
            TextView productNameText = ViewBindings.findChildViewById(rootView, id);
            if (productNameText == null) {
                break missingId;
            }
            id = R.id.product_spec_text;
            TextView productSpecText = ViewBindings.findChildViewById(rootView, id);
            if (productSpecText == null) {
                break missingId;
            }
            // A view of another type under progress_bar throws ClassCastException at this
            // assignment, before the null check and without the missing-view message.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Read as a TextView, so an EditText under quantity_edit_text is accepted.
            id = R.id.quantity_edit_text;
            TextView quantityEditText = ViewBindings.findChildViewById(rootView, id);
            if (quantityEditText == null) {
                break missingId;
            }
            id = R.id.results_text;
            TextView resultsText = ViewBindings.findChildViewById(rootView, id);
            if (resultsText == null) {
                break missingId;
            }
            id = R.id.retail_label;
            TextView retailLabel = ViewBindings.findChildViewById(rootView, id);
            if (retailLabel == null) {
                break missingId;
            }
            id = R.id.retail_price_text;
            TextView retailPriceText = ViewBindings.findChildViewById(rootView, id);
            if (retailPriceText == null) {
                break missingId;
            }
            id = R.id.size_filter_title;
            TextView sizeFilterTitle = ViewBindings.findChildViewById(rootView, id);
            if (sizeFilterTitle == null) {
                break missingId;
            }
            id = R.id.specifications_button;
            Button specificationsButton = ViewBindings.findChildViewById(rootView, id);
            if (specificationsButton == null) {
                break missingId;
            }
            id = R.id.suspension_dropdown_icon;
            ImageView suspensionDropdownIcon = ViewBindings.findChildViewById(rootView, id);
            if (suspensionDropdownIcon == null) {
                break missingId;
            }
            id = R.id.suspension_filter_title;
            TextView suspensionFilterTitle = ViewBindings.findChildViewById(rootView, id);
            if (suspensionFilterTitle == null) {
                break missingId;
            }
            // Spinner lookups behave like the others: a wrong widget type fails with
            // ClassCastException, and an absent id takes the missing-view path.
            id = R.id.suspension_spinner;
            Spinner suspensionSpinner = ViewBindings.findChildViewById(rootView, id);
            if (suspensionSpinner == null) {
                break missingId;
            }
            id = R.id.suspension_tab;
            ImageView suspensionTab = ViewBindings.findChildViewById(rootView, id);
            if (suspensionTab == null) {
                break missingId;
            }
            id = R.id.three_peak_icon;
            ImageView threePeakIcon = ViewBindings.findChildViewById(rootView, id);
            if (threePeakIcon == null) {
                break missingId;
            }
            id = R.id.tires_tab;
            ImageView tiresTab = ViewBindings.findChildViewById(rootView, id);
            if (tiresTab == null) {
                break missingId;
            }
            id = R.id.tpms_tab;
            ImageView tpmsTab = ViewBindings.findChildViewById(rootView, id);
            if (tpmsTab == null) {
                break missingId;
            }
            id = R.id.value_buys_icon;
            ImageView valueBuysIcon = ViewBindings.findChildViewById(rootView, id);
            if (valueBuysIcon == null) {
                break missingId;
            }
            id = R.id.vehicle_image;
            ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
            if (vehicleImage == null) {
                break missingId;
            }
            id = R.id.vehicle_name_text;
            TextView vehicleNameText = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNameText == null) {
                break missingId;
            }
            id = R.id.wheel_diameter_spinner;
            Spinner wheelDiameterSpinner = ViewBindings.findChildViewById(rootView, id);
            if (wheelDiameterSpinner == null) {
                break missingId;
            }
            id = R.id.wheels_tab;
            ImageView wheelsTab = ViewBindings.findChildViewById(rootView, id);
            if (wheelsTab == null) {
                break missingId;
            }
            id = R.id.winter_icon;
            ImageView winterIcon = ViewBindings.findChildViewById(rootView, id);
            if (winterIcon == null) {
                break missingId;
            }
            // The second alphabetical run begins here, covering the containers from action_buttons
            // to vehicle_image_layout.
            id = R.id.action_buttons;
            LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
            if (actionButtons == null) {
                break missingId;
            }
            id = R.id.color_spinner;
            Spinner colorSpinner = ViewBindings.findChildViewById(rootView, id);
            if (colorSpinner == null) {
                break missingId;
            }
            id = R.id.colors_layout;
            LinearLayout colorsLayout = ViewBindings.findChildViewById(rootView, id);
            if (colorsLayout == null) {
                break missingId;
            }
            id = R.id.filter_panel;
            LinearLayout filterPanel = ViewBindings.findChildViewById(rootView, id);
            if (filterPanel == null) {
                break missingId;
            }
            id = R.id.no_results_layout;
            LinearLayout noResultsLayout = ViewBindings.findChildViewById(rootView, id);
            if (noResultsLayout == null) {
                break missingId;
            }
            // overlay_view is read as a TextView, so the layout must place a TextView or subclass
            // there.
            id = R.id.overlay_view;
            TextView overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            id = R.id.results_layout;
            LinearLayout resultsLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultsLayout == null) {
                break missingId;
            }
            id = R.id.size_layout;
            LinearLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
            if (sizeLayout == null) {
                break missingId;
            }
            id = R.id.vehicle_image_layout;
            FrameLayout vehicleImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (vehicleImageLayout == null) {
                break missingId;
            }
            // The third alphabetical run begins here, from availability_details to spec_label.
            id = R.id.availability_details;
            TextView availabilityDetails = ViewBindings.findChildViewById(rootView, id);
            if (availabilityDetails == null) {
                break missingId;
            }
            id = R.id.availability_icon;
            ImageView availabilityIcon = ViewBindings.findChildViewById(rootView, id);
            if (availabilityIcon == null) {
                break missingId;
            }
            id = R.id.availability_value;
            TextView availabilityValue = ViewBindings.findChildViewById(rootView, id);
            if (availabilityValue == null) {
                break missingId;
            }
            id = R.id.filter_button;
            ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }
            id = R.id.filter_layout;
            LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }
            id = R.id.offset_label;
            TextView offsetLabel = ViewBindings.findChildViewById(rootView, id);
            if (offsetLabel == null) {
                break missingId;
            }
            id = R.id.offset_value;
            TextView offsetValue = ViewBindings.findChildViewById(rootView, id);
            if (offsetValue == null) {
                break missingId;
            }
            id = R.id.option_check_box;
            CheckBox optionCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (optionCheckBox == null) {
                break missingId;
            }
            id = R.id.option_check_box_label;
            TextView optionCheckBoxLabel = ViewBindings.findChildViewById(rootView, id);
            if (optionCheckBoxLabel == null) {
                break missingId;
            }
            id = R.id.product_brand;
            TextView productBrand = ViewBindings.findChildViewById(rootView, id);
            if (productBrand == null) {
                break missingId;
            }
            id = R.id.product_disclaimer;
            TextView productDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (productDisclaimer == null) {
                break missingId;
            }
            id = R.id.product_image_text;
            TextView productImageText = ViewBindings.findChildViewById(rootView, id);
            if (productImageText == null) {
                break missingId;
            }
            // The product list must be a RecyclerView. Only its presence and type are checked
            // here.
            id = R.id.products_recycler;
            RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (productsRecycler == null) {
                break missingId;
            }
            id = R.id.results_count;
            TextView resultsCount = ViewBindings.findChildViewById(rootView, id);
            if (resultsCount == null) {
                break missingId;
            }
            id = R.id.size_label;
            TextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (sizeLabel == null) {
                break missingId;
            }
            id = R.id.size_value;
            TextView sizeValue = ViewBindings.findChildViewById(rootView, id);
            if (sizeValue == null) {
                break missingId;
            }
            id = R.id.sort_button;
            ImageView sortButton = ViewBindings.findChildViewById(rootView, id);
            if (sortButton == null) {
                break missingId;
            }
            id = R.id.sort_layout;
            LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortLayout == null) {
                break missingId;
            }
            // Last lookup. Success here means every required view exists and has the declared
            // type.
            id = R.id.spec_label;
            TextView specLabel = ViewBindings.findChildViewById(rootView, id);
            if (specLabel == null) {
                break missingId;
            }
            // Reached only with every lookup non-null. The ScrollView cast is the final check, so
            // a root of another type fails with ClassCastException after all searches have run.
            return new FragmentViewVisualizeBinding((ScrollView) rootView,
                    addToCartButton,
                    applicationsLayout,
                    availabilityTitle,
                    costLabel,
                    costText,
                    decreaseQuantityButton,
                    detailsIcon,
                    diameterDropdownIcon,
                    hubCentricIcon,
                    increaseQuantityButton,
                    localCount,
                    localLabel,
                    localPlusCount,
                    mapLabel,
                    mapPriceText,
                    marketingProgramIcon,
                    nationwideCount,
                    nationwideLabel,
                    nextButton,
                    noResultsMessage,
                    noResultsTitle,
                    oeMarkingIcon,
                    optionsLabel,
                    previousButton,
                    priceDetailsButton,
                    productDetailsButton,
                    productInfoLayout,
                    productNameText,
                    productSpecText,
                    progressBar,
                    quantityEditText,
                    resultsText,
                    retailLabel,
                    retailPriceText,
                    sizeFilterTitle,
                    specificationsButton,
                    suspensionDropdownIcon,
                    suspensionFilterTitle,
                    suspensionSpinner,
                    suspensionTab,
                    threePeakIcon,
                    tiresTab,
                    tpmsTab,
                    valueBuysIcon,
                    vehicleImage,
                    vehicleNameText,
                    wheelDiameterSpinner,
                    wheelsTab,
                    winterIcon,
                    actionButtons,
                    colorSpinner,
                    colorsLayout,
                    filterPanel,
                    noResultsLayout,
                    overlayView,
                    resultsLayout,
                    sizeLayout,
                    vehicleImageLayout,
                    availabilityDetails,
                    availabilityIcon,
                    availabilityValue,
                    filterButton,
                    filterLayout,
                    offsetLabel,
                    offsetValue,
                    optionCheckBox,
                    optionCheckBoxLabel,
                    productBrand,
                    productDisclaimer,
                    productImageText,
                    productsRecycler,
                    resultsCount,
                    sizeLabel,
                    sizeValue,
                    sortButton,
                    sortLayout,
                    specLabel);
        }
        // getResourceName gives package:id/name, so a missing spec label produces a message ending
        // in id/spec_label. The local variable shares the label's name without conflict, as Java
        // keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
