/*
 * Gives the location picker typed access to its LinearLayout root, a progress bar and the
 * locations RecyclerView. Inflation goes through bind, which looks up the two children in order
 * and builds the binding only when both are present.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the location picker (fragment_select_location.xml): progress bar and the list of locations.
 */
public final class FragmentSelectLocationBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView locationsRecyclerView;

    /**
     * Public, so callers may pass in views found elsewhere; no id check happens on this path.
     */
    public FragmentSelectLocationBinding(@NonNull LinearLayout root, @NonNull ProgressBar progressBar, @NonNull RecyclerView locationsRecyclerView) {
        this.root = root;
        this.progressBar = progressBar;
        this.locationsRecyclerView = locationsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent can still supply layout params; attachToParent true needs a
        // non-null parent, since addView is called on it.
        View view = inflater.inflate(R.layout.fragment_select_location, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentSelectLocationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // progress_bar is checked first, so if both views are absent the exception names
            // progress_bar.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.locations_recycler_view;
            RecyclerView locationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (locationsRecyclerView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout, or it throws
            // ClassCastException.
            return new FragmentSelectLocationBinding((LinearLayout) rootView, progressBar, locationsRecyclerView);
        }
        // The labeled break leaves id at the failed lookup, so the name reported matches the first
        // view that was not found.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
