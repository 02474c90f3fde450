/*
 * Binds the views of fragment_option to typed fields. The inflate overloads inflate the layout and
 * hand the root to bind. bind looks up the four children by id and, when all exist, calls the
 * public constructor, which only stores the references. getRoot and the public root field return
 * the same object.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for fragment_option.xml: a title, a close icon, the option list and a done button.
 */
public final class FragmentOptionBinding implements ViewBinding {

    /**
     * Root of the inflated layout; getRoot returns this same reference.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView doneButton;

    public FragmentOptionBinding(@NonNull LinearLayout root, @NonNull TextView titleText, @NonNull ImageView closeButton, @NonNull RecyclerView recyclerView, @NonNull TextView doneButton) {
        this.root = root;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.doneButton = doneButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, even with false, gives the inflater a container for the root's layout
        // params; attaching happens only through addView below, which needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_option, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentOptionBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block to the throw, with id left at the id
        // that was not found; falling through to the return means every view exists.
        missingId: {
            // Field names differ from the layout ids: titleText comes from option_title,
            // closeButton from option_close, recyclerView from option_recycler_view and doneButton
            // from option_done.
            id = R.id.option_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.option_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.option_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.option_done;
            TextView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, or ClassCastException is
            // thrown.
            return new FragmentOptionBinding((LinearLayout) rootView, titleText, closeButton, recyclerView, doneButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
