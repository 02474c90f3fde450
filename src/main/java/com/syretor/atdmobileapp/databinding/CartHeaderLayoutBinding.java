/*
 * Binds the cart_header_layout layout, a ConstraintLayout carrying a title text and three images:
 * an action icon, an icon and a close icon. inflate builds and optionally attaches the view, and
 * bind collects the four children by id, returning a full binding or throwing with the first
 * missing id; getRoot returns the same ConstraintLayout the children were found under.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

public final class CartHeaderLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView closeIcon;

    public CartHeaderLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView title, @NonNull ImageView actionIcon, @NonNull ImageView icon, @NonNull ImageView closeIcon) {
        this.root = root;
        this.title = title;
        this.actionIcon = actionIcon;
        this.icon = icon;
        this.closeIcon = closeIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CartHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent only gives the root its layout params.
        View view = inflater.inflate(R.layout.cart_header_layout, parent, false);
        if (attachToParent) {
            // Happens before bind, so if bind throws the view remains added; with attachToParent
            // true, parent must not be null.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static CartHeaderLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run title, action icon, icon, close icon; id holds the id of the current
            // step, so a break from the third step reports R.id.cart_header_icon.
            id = R.id.cart_header_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.cart_header_action_icon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.cart_header_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.cart_header_close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even after every
            // child was found.
            return new CartHeaderLayoutBinding((ConstraintLayout) rootView, title, actionIcon, icon, closeIcon);
        }
        // getResourceName expands the numeric id into its package:type/name form for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
