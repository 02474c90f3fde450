/*
 * Binds the fifteen views of fragment_preferences, its LinearLayout root included, to public final
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * the fourteen children in field order and throws on the first one absent. When all are found, it
 * calls the public constructor, which only stores the references. getRoot and the public root
 * field return the same object.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_preferences.xml: the reminder toggles and times, the option rows, the default quantities and the save button.
 */
public final class FragmentPreferencesBinding implements ViewBinding {

    /**
     * Root of the inflated layout, the same reference getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Found under R.id.preferences_close; the name does not follow the id.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * The four check boxes come from show_product_cost_check_box, order_cut_off_check_box,
     * start_of_business_check_box and end_of_business_check_box, in field order.
     */
    @NonNull
    public final CheckBox showProductCostCheckBox;

    @NonNull
    public final CheckBox orderCutOffCheckBox;

    @NonNull
    public final CheckBox startOfBusinessCheckBox;

    @NonNull
    public final CheckBox endOfBusinessCheckBox;

    /**
     * The text views from startTimeView to sortOrderView use the snake-case form of their names as
     * ids, such as R.id.start_time_view.
     */
    @NonNull
    public final TextView startTimeView;

    @NonNull
    public final TextView endTimeView;

    @NonNull
    public final TextView businessDaysView;

    @NonNull
    public final TextView fitmentResultsView;

    @NonNull
    public final TextView myBrandsView;

    @NonNull
    public final TextView availabilityFilterView;

    @NonNull
    public final TextView sortOrderView;

    @NonNull
    public final RecyclerView quantityRecyclerView;

    /**
     * Found under R.id.preferences_save_button, not an id matching the field name.
     */
    @NonNull
    public final TextView saveButton;

    public FragmentPreferencesBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose, @NonNull CheckBox showProductCostCheckBox, @NonNull CheckBox orderCutOffCheckBox, @NonNull CheckBox startOfBusinessCheckBox, @NonNull CheckBox endOfBusinessCheckBox, @NonNull TextView startTimeView, @NonNull TextView endTimeView, @NonNull TextView businessDaysView, @NonNull TextView fitmentResultsView, @NonNull TextView myBrandsView, @NonNull TextView availabilityFilterView, @NonNull TextView sortOrderView, @NonNull RecyclerView quantityRecyclerView, @NonNull TextView saveButton) {
        this.root = root;
        this.ivClose = ivClose;
        this.showProductCostCheckBox = showProductCostCheckBox;
        this.orderCutOffCheckBox = orderCutOffCheckBox;
        this.startOfBusinessCheckBox = startOfBusinessCheckBox;
        this.endOfBusinessCheckBox = endOfBusinessCheckBox;
        this.startTimeView = startTimeView;
        this.endTimeView = endTimeView;
        this.businessDaysView = businessDaysView;
        this.fitmentResultsView = fitmentResultsView;
        this.myBrandsView = myBrandsView;
        this.availabilityFilterView = availabilityFilterView;
        this.sortOrderView = sortOrderView;
        this.quantityRecyclerView = quantityRecyclerView;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached; the
        // caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the inflater a container for the root's layout params while false keeps
        // it detached; addView attaches it only on request, which requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_preferences, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentPreferencesBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block to the throw, with id still at the id
        // that was not found; the return is reached only when all fourteen children exist.
        missingId: {
            // Lookups run in field order, so with several views absent the message names the
            // earliest. For example, if both my_brands_view and preferences_save_button are
            // absent, my_brands_view is reported.
            id = R.id.preferences_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.show_product_cost_check_box;
            CheckBox showProductCostCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (showProductCostCheckBox == null) {
                break missingId;
            }

            id = R.id.order_cut_off_check_box;
            CheckBox orderCutOffCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (orderCutOffCheckBox == null) {
                break missingId;
            }

            id = R.id.start_of_business_check_box;
            CheckBox startOfBusinessCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (startOfBusinessCheckBox == null) {
                break missingId;
            }

            id = R.id.end_of_business_check_box;
            CheckBox endOfBusinessCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (endOfBusinessCheckBox == null) {
                break missingId;
            }

            id = R.id.start_time_view;
            TextView startTimeView = ViewBindings.findChildViewById(rootView, id);
            if (startTimeView == null) {
                break missingId;
            }

            id = R.id.end_time_view;
            TextView endTimeView = ViewBindings.findChildViewById(rootView, id);
            if (endTimeView == null) {
                break missingId;
            }

            id = R.id.business_days_view;
            TextView businessDaysView = ViewBindings.findChildViewById(rootView, id);
            if (businessDaysView == null) {
                break missingId;
            }

            id = R.id.fitment_results_view;
            TextView fitmentResultsView = ViewBindings.findChildViewById(rootView, id);
            if (fitmentResultsView == null) {
                break missingId;
            }

            id = R.id.my_brands_view;
            TextView myBrandsView = ViewBindings.findChildViewById(rootView, id);
            if (myBrandsView == null) {
                break missingId;
            }

            id = R.id.availability_filter_view;
            TextView availabilityFilterView = ViewBindings.findChildViewById(rootView, id);
            if (availabilityFilterView == null) {
                break missingId;
            }

            id = R.id.sort_order_view;
            TextView sortOrderView = ViewBindings.findChildViewById(rootView, id);
            if (sortOrderView == null) {
                break missingId;
            }

            // The lookup's result is assigned to a RecyclerView local; if the id sits on another
            // view type, that assignment throws ClassCastException rather than taking the
            // missing-view path.
            id = R.id.quantity_recycler_view;
            RecyclerView quantityRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (quantityRecyclerView == null) {
                break missingId;
            }

            id = R.id.preferences_save_button;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, or ClassCastException is
            // thrown.
            return new FragmentPreferencesBinding((LinearLayout) rootView, ivClose, showProductCostCheckBox, orderCutOffCheckBox, startOfBusinessCheckBox, endOfBusinessCheckBox, startTimeView, endTimeView, businessDaysView, fitmentResultsView, myBrandsView, availabilityFilterView, sortOrderView, quantityRecyclerView, saveButton);
        }
        // For example, a missing sort_order_view gives a message ending in its resource name, of
        // the form package:id/sort_order_view.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
