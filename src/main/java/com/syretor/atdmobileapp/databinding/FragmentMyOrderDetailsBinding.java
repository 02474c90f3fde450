/*
 * Inflates fragment_my_order_details and collects ten of its views and the ConstraintLayout root
 * in one binding. bind looks each view up by id in turn and throws as soon as one is missing; no
 * labeled block is used, and each check throws directly through the missing helper. inflate only
 * loads the layout, attaches it if asked and passes the root to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the order details screen: home and cart icons, the details list, the progress bar,
 * the error text with its retry button, and the approve, reject and order-again buttons.
 */
public final class FragmentMyOrderDetailsBinding implements ViewBinding {
    /**
     * Public here, so callers can reach the root directly as well as through getRoot. It is the
     * view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView retryButton;

    @NonNull
    public final TextView approveButton;

    @NonNull
    public final TextView rejectButton;

    @NonNull
    public final TextView orderAgainButton;

    public FragmentMyOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHome, @NonNull ImageView ivCart, @NonNull TextView titleText, @NonNull LinearLayout detailsContainer, @NonNull ProgressBar progressBar, @NonNull TextView errorText, @NonNull TextView retryButton, @NonNull TextView approveButton, @NonNull TextView rejectButton, @NonNull TextView orderAgainButton) {
        this.rootView = rootView;
        this.ivHome = ivHome;
        this.ivCart = ivCart;
        this.titleText = titleText;
        this.detailsContainer = detailsContainer;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.retryButton = retryButton;
        this.approveButton = approveButton;
        this.rejectButton = rejectButton;
        this.orderAgainButton = orderAgainButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the inflated root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false, so inflate returns the new root itself rather than the parent. Attaching
        // is done by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentMyOrderDetailsBinding bind(@NonNull View view) {
        // id is reassigned before every lookup so the matching throw names the view that failed.
        // For example, if retryButton is missing, missing gets R.id.retryButton and the three
        // lookups after it never run.
        int id;
        id = R.id.ivHome;
        ImageView ivHome = ViewBindings.findChildViewById(view, id);
        if (ivHome == null) {
            throw missing(view, id);
        }
        id = R.id.ivCart;
        ImageView ivCart = ViewBindings.findChildViewById(view, id);
        if (ivCart == null) {
            throw missing(view, id);
        }
        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw missing(view, id);
        }
        id = R.id.detailsContainer;
        LinearLayout detailsContainer = ViewBindings.findChildViewById(view, id);
        if (detailsContainer == null) {
            throw missing(view, id);
        }
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw missing(view, id);
        }
        id = R.id.errorText;
        TextView errorText = ViewBindings.findChildViewById(view, id);
        if (errorText == null) {
            throw missing(view, id);
        }
        id = R.id.retryButton;
        TextView retryButton = ViewBindings.findChildViewById(view, id);
        if (retryButton == null) {
            throw missing(view, id);
        }
        id = R.id.approveButton;
        TextView approveButton = ViewBindings.findChildViewById(view, id);
        if (approveButton == null) {
            throw missing(view, id);
        }
        id = R.id.rejectButton;
        TextView rejectButton = ViewBindings.findChildViewById(view, id);
        if (rejectButton == null) {
            throw missing(view, id);
        }
        id = R.id.orderAgainButton;
        TextView orderAgainButton = ViewBindings.findChildViewById(view, id);
        if (orderAgainButton == null) {
            throw missing(view, id);
        }
        // The cast is checked only at run time. A layout whose root is not a ConstraintLayout
        // throws ClassCastException here, after all ten lookups have succeeded.
        return new FragmentMyOrderDetailsBinding((ConstraintLayout) view, ivHome, ivCart, titleText, detailsContainer, progressBar, errorText, retryButton, approveButton, rejectButton, orderAgainButton);
    }

    /**
     * Returns the exception instead of throwing it, so each call site can write throw missing(...)
     * and the compiler sees that path end.
     */
    private static NullPointerException missing(View view, int id) {
        // Resolves the numeric id to its resource name, which is what appears after the message
        // prefix.
        String missingId = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
