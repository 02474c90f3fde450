/*
 * Gives direct, typed access to the keyword search screen's views, so callers do not have to look
 * them up by id each time. The inflate methods build the layout and pass its root to bind. bind
 * finds each required child by id, wraps the nested search header in its own binding, and builds
 * the object. If a required view is missing, the lookup chain stops and the method throws, naming
 * the first missing id. Every field is final and is set once in the constructor, so a binding
 * always points at one inflated view tree.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the keyword search screen: header actions, the search bar and the recent
 * searches list.
 */
public final class FragmentKeyWordSearchBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout, and the value getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView searchCartButton;

    @NonNull
    public final ImageView rewardsIcon;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final TextView cartBadge;

    /**
     * A nested binding rather than a view: the header's own views are reached through it, and its
     * root is the child found under the search_layout id.
     */
    @NonNull
    public final SearchHeaderBinding searchLayout;

    @NonNull
    public final RecyclerView recentSearchesList;

    public FragmentKeyWordSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView searchCartButton,
            @NonNull ImageView rewardsIcon, @NonNull ImageView cartIcon, @NonNull TextView cartBadge,
            @NonNull SearchHeaderBinding searchLayout, @NonNull RecyclerView recentSearchesList) {
        this.rootView = rootView;
        this.searchCartButton = searchCartButton;
        this.rewardsIcon = rewardsIcon;
        this.cartIcon = cartIcon;
        this.cartBadge = cartBadge;
        this.searchLayout = searchLayout;
        this.recentSearchesList = recentSearchesList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKeyWordSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeyWordSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches; attaching happens in the explicit
        // addView below, and a non-null parent still supplies layout params. A caller passing
        // attachToParent true must also pass a parent.
        View root = inflater.inflate(R.layout.fragment_key_word_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeyWordSearchBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, and each check only moves on when the previous
        // view was found. So when control falls out of the nesting, id is the first missing view;
        // for example, a missing rewards_icon leaves id at R.id.rewards_icon.
        int id = R.id.search_cart_button;
        TextView searchCartButton = ViewBindings.findChildViewById(rootView, id);
        if (searchCartButton != null) {
            id = R.id.rewards_icon;
            ImageView rewardsIcon = ViewBindings.findChildViewById(rootView, id);
            if (rewardsIcon != null) {
                id = R.id.cart_icon;
                ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
                if (cartIcon != null) {
                    id = R.id.cart_badge;
                    TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
                    if (cartBadge != null) {
                        id = R.id.search_layout;
                        View searchLayout = ViewBindings.findChildViewById(rootView, id);
                        if (searchLayout != null) {
                            // The header is bound as soon as its root is found, before the recent
                            // searches list is looked up.
                            SearchHeaderBinding searchLayoutBinding = SearchHeaderBinding.bind(searchLayout);
                            id = R.id.recent_searches_list;
                            RecyclerView recentSearchesList = ViewBindings.findChildViewById(rootView, id);
                            if (recentSearchesList != null) {
                                // The root must really be a ConstraintLayout; any other root type
                                // fails this cast with a ClassCastException.
                                return new FragmentKeyWordSearchBinding((ConstraintLayout) rootView, searchCartButton,
                                        rewardsIcon, cartIcon, cartBadge, searchLayoutBinding, recentSearchesList);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
