/*
 * Inflates fragment_my_orders_search and gathers seventeen of its views and the LinearLayout root
 * into one binding. inflate loads the layout, attaches it only when asked and hands the root to
 * bind. bind finds each view by id in field order and throws through missing at the first absent
 * one, so a returned binding holds every view. The fields are final and never change after
 * construction.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the order search screen: the header icons, the recent-orders filters (last 7, 30
 * and 90 days and a date range), the orders list with its progress bar, and the empty states.
 */
public final class FragmentMyOrdersSearchBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout and made public, so it is reachable both
     * directly and through getRoot. A root of another type makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAccount;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final TextView tvRecentOrders;

    @NonNull
    public final LinearLayout recentOrdersFilters;

    @NonNull
    public final TextView tvDateRange;

    /**
     * dateRangeOptions and the four TextViews after it are found from the root, not from this
     * container. bind therefore depends only on their ids being present somewhere under the root,
     * not on where they sit in the tree.
     */
    @NonNull
    public final LinearLayout dateRangeOptions;

    @NonNull
    public final TextView tvLast7Days;

    @NonNull
    public final TextView tvLast30Days;

    @NonNull
    public final TextView tvLast90Days;

    @NonNull
    public final TextView tvSelectDateRange;

    @NonNull
    public final LinearLayout recentOrdersHeader;

    @NonNull
    public final RecyclerView rvRecentOrders;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * tvNoResults, ivNoResults, noOrdersLayout and tvNoOrders are all required: bind throws if any
     * of them is absent from the layout.
     */
    @NonNull
    public final TextView tvNoResults;

    @NonNull
    public final ImageView ivNoResults;

    @NonNull
    public final LinearLayout noOrdersLayout;

    @NonNull
    public final TextView tvNoOrders;

    /**
     * Stores each argument as given without checks, so code that builds the binding directly
     * rather than through bind must supply all seventeen views itself.
     */
    public FragmentMyOrdersSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccount, @NonNull ImageView ivCart, @NonNull TextView tvRecentOrders, @NonNull LinearLayout recentOrdersFilters, @NonNull TextView tvDateRange, @NonNull LinearLayout dateRangeOptions, @NonNull TextView tvLast7Days, @NonNull TextView tvLast30Days, @NonNull TextView tvLast90Days, @NonNull TextView tvSelectDateRange, @NonNull LinearLayout recentOrdersHeader, @NonNull RecyclerView rvRecentOrders, @NonNull ProgressBar progressBar, @NonNull TextView tvNoResults, @NonNull ImageView ivNoResults, @NonNull LinearLayout noOrdersLayout, @NonNull TextView tvNoOrders) {
        this.rootView = rootView;
        this.ivAccount = ivAccount;
        this.ivCart = ivCart;
        this.tvRecentOrders = tvRecentOrders;
        this.recentOrdersFilters = recentOrdersFilters;
        this.tvDateRange = tvDateRange;
        this.dateRangeOptions = dateRangeOptions;
        this.tvLast7Days = tvLast7Days;
        this.tvLast30Days = tvLast30Days;
        this.tvLast90Days = tvLast90Days;
        this.tvSelectDateRange = tvSelectDateRange;
        this.recentOrdersHeader = recentOrdersHeader;
        this.rvRecentOrders = rvRecentOrders;
        this.progressBar = progressBar;
        this.tvNoResults = tvNoResults;
        this.ivNoResults = ivNoResults;
        this.noOrdersLayout = noOrdersLayout;
        this.tvNoOrders = tvNoOrders;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyOrdersSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root receives no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyOrdersSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root instead of the parent.
        // Attachment happens through addView, which needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_orders_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentMyOrdersSearchBinding bind(@NonNull View view) {
        // One local id is reused for every lookup and set just before it, so the throw names
        // exactly the view that failed. For example, if tvLast30Days is missing, missing receives
        // R.id.tvLast30Days and the nine lookups after it are skipped.
        int id;
        id = R.id.ivAccount;
        ImageView ivAccount = ViewBindings.findChildViewById(view, id);
        if (ivAccount == null) {
            throw missing(view, id);
        }
        id = R.id.ivCart;
        ImageView ivCart = ViewBindings.findChildViewById(view, id);
        if (ivCart == null) {
            throw missing(view, id);
        }
        id = R.id.tvRecentOrders;
        TextView tvRecentOrders = ViewBindings.findChildViewById(view, id);
        if (tvRecentOrders == null) {
            throw missing(view, id);
        }
        id = R.id.recentOrdersFilters;
        LinearLayout recentOrdersFilters = ViewBindings.findChildViewById(view, id);
        if (recentOrdersFilters == null) {
            throw missing(view, id);
        }
        id = R.id.tvDateRange;
        TextView tvDateRange = ViewBindings.findChildViewById(view, id);
        if (tvDateRange == null) {
            throw missing(view, id);
        }
        id = R.id.dateRangeOptions;
        LinearLayout dateRangeOptions = ViewBindings.findChildViewById(view, id);
        if (dateRangeOptions == null) {
            throw missing(view, id);
        }
        id = R.id.tvLast7Days;
        TextView tvLast7Days = ViewBindings.findChildViewById(view, id);
        if (tvLast7Days == null) {
            throw missing(view, id);
        }
        id = R.id.tvLast30Days;
        TextView tvLast30Days = ViewBindings.findChildViewById(view, id);
        if (tvLast30Days == null) {
            throw missing(view, id);
        }
        id = R.id.tvLast90Days;
        TextView tvLast90Days = ViewBindings.findChildViewById(view, id);
        if (tvLast90Days == null) {
            throw missing(view, id);
        }
        id = R.id.tvSelectDateRange;
        TextView tvSelectDateRange = ViewBindings.findChildViewById(view, id);
        if (tvSelectDateRange == null) {
            throw missing(view, id);
        }
        id = R.id.recentOrdersHeader;
        LinearLayout recentOrdersHeader = ViewBindings.findChildViewById(view, id);
        if (recentOrdersHeader == null) {
            throw missing(view, id);
        }
        id = R.id.rvRecentOrders;
        RecyclerView rvRecentOrders = ViewBindings.findChildViewById(view, id);
        if (rvRecentOrders == null) {
            throw missing(view, id);
        }
        // R.id.progressBar is the same id name the order details binding looks up. Each lookup is
        // scoped to the view passed in, so the two layouts' progress bars do not clash.
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw missing(view, id);
        }
        id = R.id.tvNoResults;
        TextView tvNoResults = ViewBindings.findChildViewById(view, id);
        if (tvNoResults == null) {
            throw missing(view, id);
        }
        id = R.id.ivNoResults;
        ImageView ivNoResults = ViewBindings.findChildViewById(view, id);
        if (ivNoResults == null) {
            throw missing(view, id);
        }
        id = R.id.noOrdersLayout;
        LinearLayout noOrdersLayout = ViewBindings.findChildViewById(view, id);
        if (noOrdersLayout == null) {
            throw missing(view, id);
        }
        id = R.id.tvNoOrders;
        TextView tvNoOrders = ViewBindings.findChildViewById(view, id);
        if (tvNoOrders == null) {
            throw missing(view, id);
        }
        // Argument order must match the constructor's parameter order. Many neighbours share a
        // type, such as the TextView filters, so a swap would compile yet wire the wrong views.
        return new FragmentMyOrdersSearchBinding((LinearLayout) view, ivAccount, ivCart, tvRecentOrders, recentOrdersFilters, tvDateRange, dateRangeOptions, tvLast7Days, tvLast30Days, tvLast90Days, tvSelectDateRange, recentOrdersHeader, rvRecentOrders, progressBar, tvNoResults, ivNoResults, noOrdersLayout, tvNoOrders);
    }

    /**
     * Returns rather than throws, so each check can be written as throw missing(...) and the
     * compiler sees that branch end. getResourceName turns the numeric id into the name used in
     * the message.
     */
    private static NullPointerException missing(View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
