/*
 * Binds the views of the fragment_my_quots layout to typed fields so callers need no lookups of
 * their own. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * of the five required children by id and builds the binding only when all are present; otherwise
 * it throws. The constructor is private, so bind is the only way to get an instance, and every
 * field is final and set once.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for fragment_my_quots: the quotes of the location, with a progress bar, an empty
 * text and the view-all row.
 */
public final class FragmentMyQuotsBinding implements ViewBinding {

    /**
     * The view that bind received, cast to LinearLayout; it stays private and is reached through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout viewAllLayout;

    private FragmentMyQuotsBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView actionButton,
                                   @NonNull TextView emptyView,
                                   @NonNull ProgressBar progressBar,
                                   @NonNull RecyclerView recyclerView,
                                   @NonNull LinearLayout viewAllLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.viewAllLayout = viewAllLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyQuotsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no container to build layout params
        // from, and the view is not added anywhere; the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyQuotsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater make layout params for the root from that
        // parent without adding it; the add happens below only on request. When attachToParent is
        // true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_my_quots, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up once; the first one missing ends the binding with the name of its id.
     */
    @NonNull
    public static FragmentMyQuotsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks straight out of this labeled block to the throw below, with id
        // still holding the id that was just searched for; reaching the return means all five were
        // found.
        missingId: {
            id = R.id.actionButton;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.viewAllLayout;
            LinearLayout viewAllLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewAllLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentMyQuotsBinding((LinearLayout) rootView, actionButton, emptyView, progressBar, recyclerView, viewAllLayout);
        }
        // For example, a missing emptyView leaves id at R.id.emptyView, so the message ends with
        // its full resource name, of the form package:id/emptyView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
