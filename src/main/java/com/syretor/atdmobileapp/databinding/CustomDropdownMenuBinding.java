/*
 * The single-argument inflate passes a null parent and no attach; the three-argument one inflates
 * layout_dropdown_menu and calls bind, which needs only the dropdown_list RecyclerView under a
 * LinearLayout root.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the custom dropdown menu layout (layout_dropdown_menu.xml): one list of choices.
 */
public final class CustomDropdownMenuBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView dropdownList;

    public CustomDropdownMenuBinding(@NonNull LinearLayout root, @NonNull RecyclerView dropdownList) {
        this.root = root;
        this.dropdownList = dropdownList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomDropdownMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDropdownMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent only shapes the root's layout params.
        View view = inflater.inflate(R.layout.layout_dropdown_menu, parent, false);
        if (attachToParent) {
            // Attached before bind runs, so a missing list still leaves the view in the parent; a
            // null parent with the flag set throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static CustomDropdownMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one lookup, a break always reports R.id.dropdown_list.
            id = R.id.dropdown_list;
            RecyclerView dropdownList = ViewBindings.findChildViewById(rootView, id);
            if (dropdownList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout; a view with this id of
            // another type fails the same way at the lookup.
            return new CustomDropdownMenuBinding((LinearLayout) rootView, dropdownList);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
