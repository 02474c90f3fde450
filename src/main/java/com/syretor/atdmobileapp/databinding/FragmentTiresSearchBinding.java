/*
 * Holds typed references to the children of the fragment_tires_search layout: a ScrollView root
 * and six TextViews. inflate builds the tree and hands its root to bind. bind finds each child by
 * id in declaration order and only then calls the private constructor, so all six fields are
 * non-null in any instance.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the tires search sheet: the searched term, the brand, speed rating and
 * season rows, the criteria summary and the search button.
 */
public final class FragmentTiresSearchBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * All six children are TextViews, searchButton included, so the binding offers only TextView
     * methods for them.
     */
    @NonNull
    public final TextView termText;

    @NonNull
    public final TextView brandRow;

    @NonNull
    public final TextView speedRatingRow;

    @NonNull
    public final TextView seasonRow;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView searchButton;

    /**
     * Only bind calls this, after every lookup succeeds.
     */
    private FragmentTiresSearchBinding(@NonNull ScrollView rootView, @NonNull TextView termText, @NonNull TextView brandRow, @NonNull TextView speedRatingRow, @NonNull TextView seasonRow, @NonNull TextView summaryText, @NonNull TextView searchButton) {
        this.rootView = rootView;
        this.termText = termText;
        this.brandRow = brandRow;
        this.speedRatingRow = speedRatingRow;
        this.seasonRow = seasonRow;
        this.summaryText = summaryText;
        this.searchButton = searchButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTiresSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTiresSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the root bind needs. The addView below
        // attaches it when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tires_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentTiresSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id first, so a break leaves id on the first missing view. For example,
        // with brandRow absent, termText passes and the message names brandRow.
        missingId: {
            id = R.id.termText;
            TextView termText = ViewBindings.findChildViewById(rootView, id);
            if (termText == null) {
                break missingId;
            }

            id = R.id.brandRow;
            TextView brandRow = ViewBindings.findChildViewById(rootView, id);
            if (brandRow == null) {
                break missingId;
            }

            id = R.id.speedRatingRow;
            TextView speedRatingRow = ViewBindings.findChildViewById(rootView, id);
            if (speedRatingRow == null) {
                break missingId;
            }

            id = R.id.seasonRow;
            TextView seasonRow = ViewBindings.findChildViewById(rootView, id);
            if (seasonRow == null) {
                break missingId;
            }

            id = R.id.summaryText;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.searchButton;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            // Casting requires the layout root to be a ScrollView, otherwise it throws
            // ClassCastException.
            return new FragmentTiresSearchBinding((ScrollView) rootView, termText, brandRow, speedRatingRow, seasonRow, summaryText, searchButton);
        }
        // getResourceName builds a name of the form package:id/entry for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
