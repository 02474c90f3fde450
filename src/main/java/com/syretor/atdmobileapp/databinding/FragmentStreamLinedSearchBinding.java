/*
 * Binds fragment_stream_lined_search: two TextViews with ids first_text_view and second_text_view
 * under a RelativeLayout root. These are the same ids FragmentWelcomeBinding looks up; each search
 * is confined to the tree passed in, so the two layouts do not interfere. Both inflate overloads
 * end in bind.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.syretor.atdmobileapp.R;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentStreamLinedSearchBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * The view with id first_text_view.
     */
    public final TextView firstTextView;
    /**
     * The view with id second_text_view.
     */
    public final TextView secondTextView;

    public FragmentStreamLinedSearchBinding(RelativeLayout rootView, TextView firstTextView,
            TextView secondTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStreamLinedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not given container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStreamLinedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than the parent, so bind gets the tree
        // it needs to search.
        View view = inflater.inflate(R.layout.fragment_stream_lined_search, parent, false);
        if (attachToParent) {
            // The view is added before bind runs; a missing child then throws with the view
            // already in the parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentStreamLinedSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // first_text_view is searched first; when it is missing id keeps its value and the
            // message names first_text_view even if second_text_view is also absent.
            id = R.id.first_text_view;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.second_text_view;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; any other type throws ClassCastException.
            return new FragmentStreamLinedSearchBinding((RelativeLayout) rootView, firstTextView, secondTextView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
