/*
 * Binds the views of the fragment_view_my_quotes layout to final fields for the quotes list
 * screen. Either inflate overload inflates the layout and hands its root to bind. bind looks each
 * view up by id in a fixed order, stops at the first one absent, and throws a NullPointerException
 * with that view's resource name. The private constructor stores every view once under its own
 * name, and four of them a second time under short alias fields. Each alias and its source
 * therefore always refer to one object.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * View binding for fragment_view_my_quotes: header (back, filter with its count, cart with its
 * badge), the search row with voice search, the total, and the quote list with its progress, empty
 * and error views.
 */
public final class FragmentViewMyQuotesBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the inflated root to LinearLayout only after all lookups
     * pass, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView cartBadge;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final ImageView filterButton;

    @NonNull
    public final TextView filterCount;

    /**
     * Also held under an alias. Both names are final, so neither can later be pointed at a
     * different view and they cannot drift apart.
     */
    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView totalQuotesText;

    @NonNull
    public final ImageView voiceIcon;

    /** progressLayout under the name the quote observers use. */
    @NonNull
    public final FrameLayout k;

    /** contentLayout under the name the quote observers use. */
    @NonNull
    public final LinearLayout r;

    /** totalQuotesText under the name the quote observers use. */
    @NonNull
    public final TextView n;

    /** errorView under the name the quote observers use. */
    @NonNull
    public final TextView i;

    /**
     * Private, so instances come only from bind, whose null checks guarantee that every argument
     * is a real view.
     */
    private FragmentViewMyQuotesBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView backButton,
                                        @NonNull TextView cartBadge,
                                        @NonNull ImageView cartIcon,
                                        @NonNull LinearLayout contentLayout,
                                        @NonNull TextView emptyView,
                                        @NonNull TextView errorView,
                                        @NonNull ImageView filterButton,
                                        @NonNull TextView filterCount,
                                        @NonNull FrameLayout progressLayout,
                                        @NonNull RecyclerView recyclerView,
                                        @NonNull ImageView searchIcon,
                                        @NonNull EditText searchInput,
                                        @NonNull TextView totalQuotesText,
                                        @NonNull ImageView voiceIcon) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.cartBadge = cartBadge;
        this.cartIcon = cartIcon;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.filterButton = filterButton;
        this.filterCount = filterCount;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.totalQuotesText = totalQuotesText;
        this.voiceIcon = voiceIcon;
        // The aliases reuse the arguments just stored, so no extra lookup is made. Both names of
        // each pair remain the same object for the binding's life.
        this.k = progressLayout;
        this.r = contentLayout;
        this.n = totalQuotesText;
        this.i = errorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root bind received, typed as LinearLayout through a covariant override.
        return rootView;
    }

    @NonNull
    public static FragmentViewMyQuotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewMyQuotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root rather than parent,
        // which is the view bind needs. Attaching happens afterwards, and only when asked.
        View root = inflater.inflate(R.layout.fragment_view_my_quotes, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up once; the first one missing ends the binding with the name of its id.
     */
    @NonNull
    public static FragmentViewMyQuotesBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every lookup one shared exit. A null result breaks out with id
        // naming the view sought, and only full success reaches the return.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.cartBadge;
            TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartBadge == null) {
                break missingId;
            }

            id = R.id.cartIcon;
            ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }

            // contentLayout, like progressLayout, totalQuotesText and errorView below, feeds both
            // its own field and an alias, so renaming its id breaks both names at once.
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.errorView;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.filterButton;
            ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.filterCount;
            TextView filterCount = ViewBindings.findChildViewById(rootView, id);
            if (filterCount == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            // The quote list is typed RecyclerView. A view of another type under this id throws
            // ClassCastException at this assignment instead of reaching the null check.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchIcon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.totalQuotesText;
            TextView totalQuotesText = ViewBindings.findChildViewById(rootView, id);
            if (totalQuotesText == null) {
                break missingId;
            }

            id = R.id.voiceIcon;
            ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (voiceIcon == null) {
                break missingId;
            }

            // Reached only when every lookup is non-null. The four aliases are not passed in,
            // because the constructor derives them from its own arguments.
            return new FragmentViewMyQuotesBinding((LinearLayout) rootView, backButton, cartBadge, cartIcon, contentLayout, emptyView, errorView, filterButton, filterCount, progressLayout, recyclerView, searchIcon, searchInput, totalQuotesText, voiceIcon);
        }
        // The String named missingId does not clash with the block label of the same name, since
        // Java keeps labels and local variables in separate namespaces. getResourceName yields
        // package:id/name, for example a name ending in id/voiceIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
