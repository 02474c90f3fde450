/*
 * Gives the wheel-type picker typed access to its ScrollView root, title and count texts, close
 * icon, options RecyclerView and apply text. Both inflate overloads hand the inflated tree to
 * bind, the only caller of the private constructor, so every field of a returned binding refers to
 * a view that was found.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the wheels filter picker: title, selection count, close icon, the option
 * list and the apply button (shown for the multi-choice filters).
 */
public final class FragmentSelectWeelTypeBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RecyclerView optionsRecyclerView;

    @NonNull
    public final TextView applyButton;

    /**
     * Private: instances come only from bind, after all five lookups succeeded.
     */
    private FragmentSelectWeelTypeBinding(@NonNull ScrollView rootView, @NonNull TextView titleText, @NonNull TextView countText, @NonNull ImageView closeIcon, @NonNull RecyclerView optionsRecyclerView, @NonNull TextView applyButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.countText = countText;
        this.closeIcon = closeIcon;
        this.optionsRecyclerView = optionsRecyclerView;
        this.applyButton = applyButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectWeelTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout params are not applied, since there is no
        // container to build them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectWeelTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_weel_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentSelectWeelTypeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run titleText, countText, closeIcon, optionsRecyclerView, applyButton; the first
        // null breaks out with id still set to that view, so, for example, a layout lacking both
        // closeIcon and applyButton reports only closeIcon.
        missingId: {
            id = R.id.titleText;
            // findChildViewById is generic, so the assignment casts the result; a view with this
            // id but another type fails with ClassCastException rather than the missing-view
            // message.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.optionsRecyclerView;
            RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (optionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.applyButton;
            TextView applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            // The root is cast to ScrollView, matching the return type of getRoot.
            return new FragmentSelectWeelTypeBinding((ScrollView) rootView, titleText, countText, closeIcon, optionsRecyclerView, applyButton);
        }
        // Reached only through a break; the successful path returns inside the block.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
