/*
 * Binds the five child views of fragment_product, plus its ScrollView root, to typed fields. Both
 * inflate overloads inflate the layout and pass the root to bind, which finds each child by id and
 * throws naming the first one missing. The constructor is private, so bind is the only way to
 * build an instance, and every field is final.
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
 * View binding for the product home: title, cart icon and badge, the seven category tabs
 * and the shortcut to the tires search.
 */
public final class FragmentProductBinding implements ViewBinding {
    /**
     * The view bind received, cast to ScrollView; it is private and reached only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final TextView badgeCount;

    @NonNull
    public final RecyclerView categoriesRecyclerView;

    @NonNull
    public final TextView tiresButton;

    private FragmentProductBinding(@NonNull ScrollView rootView, @NonNull TextView titleText, @NonNull ImageView cartIcon, @NonNull TextView badgeCount, @NonNull RecyclerView categoriesRecyclerView, @NonNull TextView tiresButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.cartIcon = cartIcon;
        this.badgeCount = badgeCount;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.tiresButton = tiresButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout attributes have no container to build params from, and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root while false keeps it detached; addView
        // attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentProductBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block to the throw, with id left at the id
        // that was missing; reaching the return means all five children were found.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.cartIcon;
            ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }

            id = R.id.badgeCount;
            TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
            if (badgeCount == null) {
                break missingId;
            }

            // The result is assigned to a RecyclerView local, so an id placed on another view type
            // throws ClassCastException instead of reporting a missing view.
            id = R.id.categoriesRecyclerView;
            RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (categoriesRecyclerView == null) {
                break missingId;
            }

            id = R.id.tiresButton;
            TextView tiresButton = ViewBindings.findChildViewById(rootView, id);
            if (tiresButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ScrollView, or ClassCastException is
            // thrown.
            return new FragmentProductBinding((ScrollView) rootView, titleText, cartIcon, badgeCount, categoriesRecyclerView, tiresButton);
        }
        // For example, a missing badgeCount gives a message ending in its resource name, of the
        // form package:id/badgeCount.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
