/*
 * Wraps the fragment_delete_quote layout so callers reach its seven child views through typed
 * final fields instead of repeated id lookups. Either inflate overload creates the view tree and
 * passes its root to bind, which finds each child once and fails fast if any is absent. bind can
 * also be called directly on a tree that was inflated elsewhere. The resulting instance only holds
 * references to views, so it lives as long as the tree it was built from.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * View binding for fragment_delete_quote: the reasons, the free-text reason, the confirm checkbox
 * and the confirm and close icons.
 */
public final class FragmentDeleteQuoteBinding implements ViewBinding {

    /**
     * The layout's outermost view, kept private and handed out through getRoot. bind casts the
     * given root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final ImageView ivCheckbox;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final RecyclerView rvReasons;

    @NonNull
    public final TextView tvReasonLabel;

    @NonNull
    public final View viewDivider;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup has returned a view.
     */
    private FragmentDeleteQuoteBinding(@NonNull LinearLayout rootView,
                                       @NonNull EditText etReason,
                                       @NonNull ImageView ivCheckbox,
                                       @NonNull ImageView ivClose,
                                       @NonNull ImageView ivConfirm,
                                       @NonNull RecyclerView rvReasons,
                                       @NonNull TextView tvReasonLabel,
                                       @NonNull View viewDivider) {
        this.rootView = rootView;
        this.etReason = etReason;
        this.ivCheckbox = ivCheckbox;
        this.ivClose = ivClose;
        this.ivConfirm = ivConfirm;
        this.rvReasons = rvReasons;
        this.tvReasonLabel = tvReasonLabel;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeleteQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the inflater has no parent to build layout params
        // from and the caller adds the root to a hierarchy later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeleteQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the layout's
        // own root rather than parent, and bind gets the view it expects. A non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_delete_quote, parent, false);
        // Attaching is done by hand afterwards, so a caller passing true must also pass a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up once; the first one missing ends the binding with the name of its id.
     */
    @NonNull
    public static FragmentDeleteQuoteBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it. id
        // always holds the last id tried, so after a break it is the missing one. Example: if
        // etReason is found but ivCheckbox is not, id stays R.id.ivCheckbox and the message names
        // that id.
        missingId: {
            id = R.id.etReason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.ivCheckbox;
            ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckbox == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivConfirm;
            ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirm == null) {
                break missingId;
            }

            id = R.id.rvReasons;
            RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
            if (rvReasons == null) {
                break missingId;
            }

            id = R.id.tvReasonLabel;
            TextView tvReasonLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonLabel == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
            // the view passed in is not a LinearLayout.
            return new FragmentDeleteQuoteBinding((LinearLayout) rootView, etReason, ivCheckbox, ivClose, ivConfirm, rvReasons, tvReasonLabel, viewDivider);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message is readable rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
