/*
 * Inflates fragment_team_communication and binds its LinearLayout root, a header layout, an add
 * button, a RecyclerView and a progress bar. The field names differ from the layout ids: layout
 * holds team_header_layout, addButton holds add_button, recyclerView holds team_recycler_view and
 * progressBar holds progress_bar. bind checks these ids in that order and throws a
 * NullPointerException naming the first one missing.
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
 * View binding for fragment_team_communication.xml: header with the add button, the contact list and a progress bar.
 */
public final class FragmentTeamCommunicationBinding implements ViewBinding {

    /**
     * The root view, returned by getRoot and, being public here, also readable directly.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Holds the header container found under the id team_header_layout.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView addButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Public and unchecked, so only instances built through bind are known to have every view
     * present.
     */
    public FragmentTeamCommunicationBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout, @NonNull TextView addButton, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.layout = layout;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTeamCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeamCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than parent, while a non-null
        // parent still supplies layout params.
        View view = inflater.inflate(R.layout.fragment_team_communication, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must be non-null in that case or
            // this call throws.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentTeamCommunicationBinding bind(@NonNull View rootView) {
        int id;
        // Example: if add_button is missing, the break leaves id at R.id.add_button, the list and
        // progress bar are never looked up, and the message names add_button.
        missingId: {
            id = R.id.team_header_layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.add_button;
            TextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.team_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed in is not a LinearLayout.
            return new FragmentTeamCommunicationBinding((LinearLayout) rootView, layout, addButton, recyclerView, progressBar);
        }
        // Reached only through a break, with id still set to the view that was not found.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
