/*
 * Binds the views of the fragment_tools layout to typed final fields, so callers reach them
 * without doing their own id lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds each child by id in a fixed order and calls the private constructor
 * only after every lookup has succeeded. A missing id ends bind with a NullPointerException that
 * names it, so a half-filled binding is never returned.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * View binding for the tools screen: title, cart icon and badge, tabs, the brand row, the
 * part number field and the search button.
 */
public final class FragmentToolsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts its argument to ScrollView only after
     * all lookups pass, so a root of another type fails with ClassCastException rather than with
     * the missing-view message.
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
    public final RecyclerView titlesRecyclerView;

    @NonNull
    public final TextView brandLabel;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final EditText partNumberEditText;

    @NonNull
    public final TextView searchButton;

    private FragmentToolsBinding(@NonNull ScrollView rootView, @NonNull TextView titleText, @NonNull ImageView cartIcon, @NonNull TextView badgeCount, @NonNull RecyclerView titlesRecyclerView, @NonNull TextView brandLabel, @NonNull TextView brandText, @NonNull EditText partNumberEditText, @NonNull TextView searchButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.cartIcon = cartIcon;
        this.badgeCount = badgeCount;
        this.titlesRecyclerView = titlesRecyclerView;
        this.brandLabel = brandLabel;
        this.brandText = brandText;
        this.partNumberEditText = partNumberEditText;
        this.searchButton = searchButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the root bind received, typed as ScrollView rather than View through a covariant
        // override of the ViewBinding method.
        return rootView;
    }

    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, not parent, which is
        // the view bind needs. The parent is still used to build the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_tools, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same root is bound whether or not it was attached, so both inflate paths yield
        // identical field contents.
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentToolsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id it was
        // looking for. Only a full run reaches the return inside the block.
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

            id = R.id.titlesRecyclerView;
            RecyclerView titlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (titlesRecyclerView == null) {
                break missingId;
            }

            id = R.id.brandLabel;
            TextView brandLabel = ViewBindings.findChildViewById(rootView, id);
            if (brandLabel == null) {
                break missingId;
            }

            id = R.id.brandText;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            id = R.id.partNumberEditText;
            EditText partNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (partNumberEditText == null) {
                break missingId;
            }

            id = R.id.searchButton;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            return new FragmentToolsBinding((ScrollView) rootView, titleText, cartIcon, badgeCount, titlesRecyclerView, brandLabel, brandText, partNumberEditText, searchButton);
        }
        // getResourceName turns the numeric id into its package:id/name form. For example, if only
        // the search button is absent, the message ends in id/searchButton rather than a bare
        // integer.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
