/*
 * Binds a contact row: a LinearLayout root with four TextViews and two ImageViews. Both inflate
 * overloads build the tree and pass it to bind. Bind finds the six children in a fixed order and
 * wraps them with the root, or throws at the first absent view, naming its id. All fields and the
 * constructor are public, so callers can also assemble a binding from views they already hold.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for one team contact row (teamcommunication_item.xml).
 */
public final class TeamcommunicationItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * This field is found under the id contact_label, so a search of the layout for an id called
     * label finds nothing.
     */
    @NonNull
    public final TextView label;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final ImageView contactIcon;

    @NonNull
    public final ImageView actionIcon;

    /**
     * The constructor only assigns its arguments, with no check that they belong to root; only
     * bind ties them to one inflated row.
     */
    public TeamcommunicationItemBinding(@NonNull LinearLayout root, @NonNull TextView label, @NonNull TextView emailText, @NonNull TextView infoText, @NonNull TextView phoneText, @NonNull ImageView contactIcon, @NonNull ImageView actionIcon) {
        this.root = root;
        this.label = label;
        this.emailText = emailText;
        this.infoText = infoText;
        this.phoneText = phoneText;
        this.contactIcon = contactIcon;
        this.actionIcon = actionIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TeamcommunicationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamcommunicationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; since attaching is the addView below, a true
        // attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.teamcommunication_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static TeamcommunicationItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go label, email, info, phone, contact icon, action icon; only the first
            // absent view in this order is reported.
            id = R.id.contact_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.email_text;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.phone_text;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.contact_icon;
            ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
            if (contactIcon == null) {
                break missingId;
            }

            id = R.id.action_icon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout or this cast throws ClassCastException.
            return new TeamcommunicationItemBinding((LinearLayout) rootView, label, emailText, infoText, phoneText, contactIcon, actionIcon);
        }
        // For example, if only the action icon is absent, the five earlier lookups succeed and id
        // is R.id.action_icon, whose resource name goes into the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
