/*
 * Holds the add-existing-user screen's views for direct access. inflate creates
 * R.layout.fragment_add_existing_user without attaching it, attaches it when asked, and passes it
 * to bind. bind finds the six child views in order and either returns a binding with every field
 * set or throws, naming the first missing id. The root field is the inflated view, cast to
 * LinearLayout.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * View binding for fragment_add_existing_user.xml: back and close icons, the search input, the add button, a spinner and the result list.
 */
public final class FragmentAddExistingUserBinding implements ViewBinding {

    /**
     * The inflated view itself; getRoot hands back this same object.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView close;

    @NonNull
    public final EditText input;

    /**
     * A TextView bound from add_button, not a Button.
     */
    @NonNull
    public final TextView add;

    @NonNull
    public final ProgressBar spinner;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentAddExistingUserBinding(@NonNull LinearLayout root, @NonNull ImageView back, @NonNull ImageView close, @NonNull EditText input, @NonNull TextView add, @NonNull ProgressBar spinner, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.back = back;
        this.close = close;
        this.input = input;
        this.add = add;
        this.spinner = spinner;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAddExistingUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddExistingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the inflated view, while parent, if given,
        // still supplies its LayoutParams.
        View view = inflater.inflate(R.layout.fragment_add_existing_user, parent, false);
        // When true, parent must not be null; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentAddExistingUserBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below with id left at the missing view's id; a full
        // pass returns from inside.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // Three fields take names other than their ids: input from search_input, add from
            // add_button, and recyclerView from existing_user_recycler_view.
            id = R.id.search_input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.add_button;
            TextView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.spinner;
            ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.existing_user_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casts rootView to LinearLayout; a root of another class throws ClassCastException.
            return new FragmentAddExistingUserBinding((LinearLayout) rootView, back, close, input, add, spinner, recyclerView);
        }
        // For example, a missing spinner is reported as com.syretor.atdmobileapp:id/spinner.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
