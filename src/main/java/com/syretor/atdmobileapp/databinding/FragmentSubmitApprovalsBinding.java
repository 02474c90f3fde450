/*
 * Inflates fragment_submit_approvals and holds typed references to its root ConstraintLayout and
 * eleven child views, so callers use fields instead of repeated id lookups. Both inflate overloads
 * end in bind, which resolves each id in turn and throws a NullPointerException naming the first
 * id it cannot find. When every view is found, bind casts the root and passes it with all the
 * views to the constructor. The binding keeps no other state, and the fields cannot change once
 * the constructor has run.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the submit-approvals screen: home, cart and order-track links, the select-all
 * toggle, the pending orders list, the approve and reject buttons and the two progress views.
 */
public final class FragmentSubmitApprovalsBinding implements ViewBinding {
    /**
     * Holds the same view that bind received, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final TextView tvOrderTrack;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView selectAllButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView approveButton;

    @NonNull
    public final TextView rejectButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed only as View, so callers get plain View calls such as visibility and nothing
     * widget-specific without a cast.
     */
    @NonNull
    public final View loadingView;

    public FragmentSubmitApprovalsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHome, @NonNull ImageView ivCart, @NonNull TextView tvOrderTrack, @NonNull TextView titleText, @NonNull TextView selectAllButton, @NonNull RecyclerView recyclerView, @NonNull TextView emptyText, @NonNull TextView approveButton, @NonNull TextView rejectButton, @NonNull ProgressBar progressBar, @NonNull View loadingView) {
        this.rootView = rootView;
        this.ivHome = ivHome;
        this.ivCart = ivCart;
        this.tvOrderTrack = tvOrderTrack;
        this.titleText = titleText;
        this.selectAllButton = selectAllButton;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.approveButton = approveButton;
        this.rejectButton = rejectButton;
        this.progressBar = progressBar;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubmitApprovalsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root gets no layout params from a parent and
        // is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubmitApprovalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than parent, while a non-null
        // parent still supplies layout params; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_submit_approvals, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must be non-null in that case or
            // this call throws.
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the root has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Looks the views up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentSubmitApprovalsBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so on failure it holds exactly the id that was not
        // found.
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
        id = R.id.tvOrderTrack;
        TextView tvOrderTrack = ViewBindings.findChildViewById(view, id);
        if (tvOrderTrack == null) {
            throw missing(view, id);
        }
        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw missing(view, id);
        }
        id = R.id.selectAllButton;
        TextView selectAllButton = ViewBindings.findChildViewById(view, id);
        if (selectAllButton == null) {
            throw missing(view, id);
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw missing(view, id);
        }
        id = R.id.emptyText;
        TextView emptyText = ViewBindings.findChildViewById(view, id);
        if (emptyText == null) {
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
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw missing(view, id);
        }
        id = R.id.loadingView;
        View loadingView = ViewBindings.findChildViewById(view, id);
        if (loadingView == null) {
            throw missing(view, id);
        }
        // Throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new FragmentSubmitApprovalsBinding((ConstraintLayout) view, ivHome, ivCart, tvOrderTrack, titleText, selectAllButton, recyclerView, emptyText, approveButton, rejectButton, progressBar, loadingView);
    }

    /**
     * Returns the exception instead of throwing it, so each call site writes throw and the
     * compiler knows control cannot go on to use the null view.
     */
    private static NullPointerException missing(View view, int id) {
        // getResourceName turns the int id into its package:type/entry name, so the message shows
        // a readable name such as the approveButton entry instead of a number.
        String missingId = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
