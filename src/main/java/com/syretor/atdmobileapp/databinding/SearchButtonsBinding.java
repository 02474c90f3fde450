/*
 * Binds a root LinearLayout that contains a second LinearLayout and two TextViews used as buttons.
 * The inflate overloads build the tree and end in bind, which resolves the three children by id
 * and throws at the first one absent. The constructor is private, so bind is the only way to get
 * an instance, and the root is reachable only through getRoot.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the wheels screen's button bar: the bar itself, reset and search.
 */
public final class SearchButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is a child LinearLayout found by id, a different view from the root returned by
     * getRoot.
     */
    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final TextView resetButton;

    @NonNull
    public final TextView searchButton;

    /**
     * Only bind calls this private constructor, so the three views always come from the root
     * passed to bind.
     */
    private SearchButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonsLayout, @NonNull TextView resetButton, @NonNull TextView searchButton) {
        this.rootView = rootView;
        this.buttonsLayout = buttonsLayout;
        this.resetButton = resetButton;
        this.searchButton = searchButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.search_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static SearchButtonsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups stop at the first absent view, so when several are absent only buttonsLayout
            // is reported.
            id = R.id.buttonsLayout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.resetButton;
            TextView resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.searchButton;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root; any other root type throws ClassCastException.
            return new SearchButtonsBinding((LinearLayout) rootView, buttonsLayout, resetButton, searchButton);
        }
        // The message names the id of the view that broke out, for example R.id.searchButton when
        // only the search view is absent.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
