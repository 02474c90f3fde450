/*
 * Inflates fragment_my_list and collects nine of its views, plus the root, into one binding.
 * inflate passes the inflated root to bind. bind finds each view by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The constructor is public,
 * so a binding can also be made straight from views, skipping those checks.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_my_list.xml. The field names are the short ones MyListFragment uses: b filter icon, c add-products icon, d and k the empty-state image and text, e scan button, f sort icon, h the lists, i create-list button, j add/remove-products text.
 */
public final class FragmentMyListBinding implements ViewBinding {

    /**
     * Same object bind was given, cast to ConstraintLayout. A layout whose root is another type
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final ImageView f;

    @NonNull
    public final TextView j;

    @NonNull
    public final RecyclerView h;

    /**
     * d, k, i and e are held as plain View, so their type in the layout is not checked, and a
     * caller needing a subclass method must cast.
     */
    @NonNull
    public final View d;

    @NonNull
    public final View k;

    @NonNull
    public final View i;

    @NonNull
    public final View e;

    public FragmentMyListBinding(@NonNull ConstraintLayout root, @NonNull ImageView b, @NonNull ImageView c, @NonNull ImageView f, @NonNull TextView j, @NonNull RecyclerView h, @NonNull View d, @NonNull View k, @NonNull View i, @NonNull View e) {
        this.root = root;
        this.b = b;
        this.c = c;
        this.f = f;
        this.j = j;
        this.h = h;
        this.d = d;
        this.k = k;
        this.i = i;
        this.e = e;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root is inflated without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with false even when attaching, so it returns the inflated root rather
        // than the parent. addView then attaches it, and it throws if parent is null while
        // attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_my_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentMyListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order b, c, f, j, h, d, k, i, e, not in field order. When several
        // views are missing, only the earliest in this order is reported, because break skips the
        // rest.
        missingId: {
            id = R.id.my_list_filter_icon;
            ImageView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.my_list_add_products_icon;
            ImageView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.my_list_sort_icon;
            ImageView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.my_list_add_remove_products;
            TextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }

            id = R.id.my_list_recycler_view;
            RecyclerView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = R.id.my_list_empty_image;
            View d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.my_list_empty_text;
            View k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }

            id = R.id.my_list_create_list_button;
            View i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            id = R.id.my_list_scan_button;
            View e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            return new FragmentMyListBinding((ConstraintLayout) rootView, b, c, f, j, h, d, k, i, e);
        }
        // id still holds the id assigned just before the break that led here, which is the one the
        // message names.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
