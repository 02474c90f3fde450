/*
 * Gives the home tab typed access to its FrameLayout root and thirty-one child references:
 * layouts, header images and badges, link texts, section headings, the quotes and orders lists
 * with their progress bars and texts, and a nested LayoutHomeLocationBinding for the
 * location_layout view. Both inflate overloads pass the inflated tree to bind, which looks the
 * children up in a fixed order and only then calls the private constructor. Any id not found ends
 * with an exception that names it, so a returned binding has found every one of these ids.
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

import com.syretor.atdmobileapp.R;

/**
 * View binding for the home tab (fragment_sub_home): the themed header with the notification and
 * cart badges, the location header (locationLayout), the quick links, the approvals / quotes /
 * orders lists and the progress indicators.
 */
public final class FragmentSubHomeBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * homeLayout is a LinearLayout found by id under the FrameLayout root, separate from the root
     * itself.
     */
    @NonNull
    public final LinearLayout homeLayout;

    @NonNull
    public final ImageView headerBackgroundImage;

    @NonNull
    public final TextView changeLocationText;

    @NonNull
    public final ImageView notificationIcon;

    /**
     * badgeImage and badgeCountText are both required ids, so bind fails for a layout lacking
     * either, whether or not a count is ever shown.
     */
    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView badgeCountText;

    /**
     * cart_badge is the same id name the rewards binding uses; lookups stay under this root, so
     * each binding finds only its own layout's badge.
     */
    @NonNull
    public final TextView cartBadge;

    /**
     * Holds a child binding rather than a view: it is built from the view found under
     * location_layout, and its own fields come from LayoutHomeLocationBinding.
     */
    @NonNull
    public final LayoutHomeLocationBinding locationLayout;

    @NonNull
    public final TextView myAccountText;

    @NonNull
    public final TextView contactUsText;

    @NonNull
    public final TextView myInvoicesText;

    @NonNull
    public final TextView myOrdersText;

    @NonNull
    public final TextView myQuotesText;

    @NonNull
    public final TextView productsText;

    @NonNull
    public final TextView myApprovalsText;

    @NonNull
    public final TextView shopOnlineText;

    /**
     * approvals, quotes and myOrder are separate TextViews from myApprovalsText, myQuotesText and
     * myOrdersText; each uses its own id and all six are required.
     */
    @NonNull
    public final TextView approvals;

    @NonNull
    public final TextView quotes;

    @NonNull
    public final TextView myOrder;

    @NonNull
    public final TextView tvMyQuotesFilter;

    @NonNull
    public final TextView btnViewAllQuotes;

    @NonNull
    public final ProgressBar sectionProgressBar;

    @NonNull
    public final TextView quotesLimitText;

    @NonNull
    public final TextView noQuotesText;

    /**
     * Two RecyclerViews are bound, myQuotesRV and myOrdersRecyclerView; the binding sets no
     * adapter or layout manager on either.
     */
    @NonNull
    public final RecyclerView myQuotesRV;

    @NonNull
    public final ProgressBar myOrdersProgressBar;

    @NonNull
    public final RecyclerView myOrdersRecyclerView;

    @NonNull
    public final TextView emptyStateText;

    @NonNull
    public final TextView viewAll;

    /**
     * Three ProgressBars are bound: sectionProgressBar, myOrdersProgressBar and this one;
     * progress_bar is also the id name the location picker binding uses, which does not clash
     * because each bind searches only its own root.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * llProgressBar is a LinearLayout, not a ProgressBar; it is the last lookup, so it is reported
     * absent only once all thirty other views were found.
     */
    @NonNull
    public final LinearLayout llProgressBar;

    /**
     * Private and positional with thirty-two parameters, many of them TextViews in a row;
     * reordering fields without matching the call in bind would still compile and silently swap
     * views.
     */
    private FragmentSubHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout homeLayout,
            @NonNull ImageView headerBackgroundImage, @NonNull TextView changeLocationText,
            @NonNull ImageView notificationIcon, @NonNull ImageView badgeImage,
            @NonNull TextView badgeCountText, @NonNull TextView cartBadge,
            @NonNull LayoutHomeLocationBinding locationLayout, @NonNull TextView myAccountText,
            @NonNull TextView contactUsText, @NonNull TextView myInvoicesText,
            @NonNull TextView myOrdersText, @NonNull TextView myQuotesText,
            @NonNull TextView productsText, @NonNull TextView myApprovalsText,
            @NonNull TextView shopOnlineText, @NonNull TextView approvals, @NonNull TextView quotes,
            @NonNull TextView myOrder, @NonNull TextView tvMyQuotesFilter,
            @NonNull TextView btnViewAllQuotes, @NonNull ProgressBar sectionProgressBar,
            @NonNull TextView quotesLimitText, @NonNull TextView noQuotesText,
            @NonNull RecyclerView myQuotesRV, @NonNull ProgressBar myOrdersProgressBar,
            @NonNull RecyclerView myOrdersRecyclerView, @NonNull TextView emptyStateText,
            @NonNull TextView viewAll, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout llProgressBar) {
        this.rootView = rootView;
        this.homeLayout = homeLayout;
        this.headerBackgroundImage = headerBackgroundImage;
        this.changeLocationText = changeLocationText;
        this.notificationIcon = notificationIcon;
        this.badgeImage = badgeImage;
        this.badgeCountText = badgeCountText;
        this.cartBadge = cartBadge;
        this.locationLayout = locationLayout;
        this.myAccountText = myAccountText;
        this.contactUsText = contactUsText;
        this.myInvoicesText = myInvoicesText;
        this.myOrdersText = myOrdersText;
        this.myQuotesText = myQuotesText;
        this.productsText = productsText;
        this.myApprovalsText = myApprovalsText;
        this.shopOnlineText = shopOnlineText;
        this.approvals = approvals;
        this.quotes = quotes;
        this.myOrder = myOrder;
        this.tvMyQuotesFilter = tvMyQuotesFilter;
        this.btnViewAllQuotes = btnViewAllQuotes;
        this.sectionProgressBar = sectionProgressBar;
        this.quotesLimitText = quotesLimitText;
        this.noQuotesText = noQuotesText;
        this.myQuotesRV = myQuotesRV;
        this.myOrdersProgressBar = myOrdersProgressBar;
        this.myOrdersRecyclerView = myOrdersRecyclerView;
        this.emptyStateText = emptyStateText;
        this.viewAll = viewAll;
        this.progressBar = progressBar;
        this.llProgressBar = llProgressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can still supply layout params; addView runs only on
        // request, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sub_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before searching, so a break leaves id on the view that was not
        // found. Example: with every id present except my_order, the first eighteen lookups pass,
        // id holds R.id.my_order, and the message names my_order even if view_all is also absent.
        missingId: {
            id = R.id.home_layout;
            // The generic lookup casts on assignment; a view with this id but a different type
            // throws ClassCastException, which skips the missing-view message.
            LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeLayout == null) break missingId;
            id = R.id.header_background_image;
            ImageView headerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (headerBackgroundImage == null) break missingId;
            id = R.id.change_location_text;
            TextView changeLocationText = ViewBindings.findChildViewById(rootView, id);
            if (changeLocationText == null) break missingId;
            id = R.id.notification_icon;
            ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationIcon == null) break missingId;
            id = R.id.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) break missingId;
            id = R.id.badge_count_text;
            TextView badgeCountText = ViewBindings.findChildViewById(rootView, id);
            if (badgeCountText == null) break missingId;
            id = R.id.cart_badge;
            TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartBadge == null) break missingId;
            // location_layout is fetched as a plain View because it is handed to
            // LayoutHomeLocationBinding.bind rather than stored directly.
            id = R.id.location_layout;
            View locationLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (locationLayoutView == null) break missingId;
            // Any exception from this nested bind propagates straight out of this method; the
            // missingId handling below covers only lookups done here.
            LayoutHomeLocationBinding locationLayout = LayoutHomeLocationBinding.bind(locationLayoutView);
            id = R.id.my_account_text;
            TextView myAccountText = ViewBindings.findChildViewById(rootView, id);
            if (myAccountText == null) break missingId;
            id = R.id.contact_us_text;
            TextView contactUsText = ViewBindings.findChildViewById(rootView, id);
            if (contactUsText == null) break missingId;
            id = R.id.my_invoices_text;
            TextView myInvoicesText = ViewBindings.findChildViewById(rootView, id);
            if (myInvoicesText == null) break missingId;
            id = R.id.my_orders_text;
            TextView myOrdersText = ViewBindings.findChildViewById(rootView, id);
            if (myOrdersText == null) break missingId;
            id = R.id.my_quotes_text;
            TextView myQuotesText = ViewBindings.findChildViewById(rootView, id);
            if (myQuotesText == null) break missingId;
            id = R.id.products_text;
            TextView productsText = ViewBindings.findChildViewById(rootView, id);
            if (productsText == null) break missingId;
            id = R.id.my_approvals_text;
            TextView myApprovalsText = ViewBindings.findChildViewById(rootView, id);
            if (myApprovalsText == null) break missingId;
            id = R.id.shop_online_text;
            TextView shopOnlineText = ViewBindings.findChildViewById(rootView, id);
            if (shopOnlineText == null) break missingId;
            id = R.id.approvals;
            TextView approvals = ViewBindings.findChildViewById(rootView, id);
            if (approvals == null) break missingId;
            id = R.id.quotes;
            TextView quotes = ViewBindings.findChildViewById(rootView, id);
            if (quotes == null) break missingId;
            id = R.id.my_order;
            TextView myOrder = ViewBindings.findChildViewById(rootView, id);
            if (myOrder == null) break missingId;
            // tv_my_quotes_filter and btn_view_all_quotes are required like the rest; the binding
            // attaches no listeners to them.
            id = R.id.tv_my_quotes_filter;
            TextView tvMyQuotesFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvMyQuotesFilter == null) break missingId;
            id = R.id.btn_view_all_quotes;
            TextView btnViewAllQuotes = ViewBindings.findChildViewById(rootView, id);
            if (btnViewAllQuotes == null) break missingId;
            id = R.id.section_progress_bar;
            ProgressBar sectionProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (sectionProgressBar == null) break missingId;
            // quotes_limit_text and no_quotes_text are both required; bind does not set their text
            // or visibility, leaving both as the layout defines them.
            id = R.id.quotes_limit_text;
            TextView quotesLimitText = ViewBindings.findChildViewById(rootView, id);
            if (quotesLimitText == null) break missingId;
            id = R.id.no_quotes_text;
            TextView noQuotesText = ViewBindings.findChildViewById(rootView, id);
            if (noQuotesText == null) break missingId;
            id = R.id.my_quotes_rv;
            RecyclerView myQuotesRV = ViewBindings.findChildViewById(rootView, id);
            if (myQuotesRV == null) break missingId;
            id = R.id.my_orders_progress_bar;
            ProgressBar myOrdersProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (myOrdersProgressBar == null) break missingId;
            id = R.id.my_orders_recycler_view;
            RecyclerView myOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myOrdersRecyclerView == null) break missingId;
            id = R.id.empty_state_text;
            TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateText == null) break missingId;
            id = R.id.view_all;
            TextView viewAll = ViewBindings.findChildViewById(rootView, id);
            if (viewAll == null) break missingId;
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            id = R.id.ll_progress_bar;
            LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (llProgressBar == null) break missingId;
            // The root is cast to FrameLayout to match getRoot; a layout with another root type
            // throws ClassCastException here, after all thirty-one lookups passed.
            return new FragmentSubHomeBinding((FrameLayout) rootView, homeLayout, headerBackgroundImage,
                    changeLocationText, notificationIcon, badgeImage, badgeCountText, cartBadge,
                    locationLayout, myAccountText, contactUsText, myInvoicesText, myOrdersText,
                    myQuotesText, productsText, myApprovalsText, shopOnlineText, approvals, quotes,
                    myOrder, tvMyQuotesFilter, btnViewAllQuotes, sectionProgressBar, quotesLimitText,
                    noQuotesText, myQuotesRV, myOrdersProgressBar, myOrdersRecyclerView,
                    emptyStateText, viewAll, progressBar, llProgressBar);
        }
        // This String reuses the label name missingId; Java keeps labels and variables in separate
        // namespaces, so the two do not clash. getResourceName yields the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
