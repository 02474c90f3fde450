package com.syretor.atdmobileapp.databinding;

import com.syretor.atdmobileapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the alert layout: a root ConstraintLayout holding the action, message and title texts.
 */
public final class AlertBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /** The same views under the names CallbackAdapter uses. */
    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each view is stored as given, and the root is the inflated layout itself.
     */
    public AlertBinding(@NonNull ConstraintLayout root, @NonNull TextView actionText, @NonNull TextView messageText, @NonNull TextView titleText) {
        this.root = root;
        this.actionText = actionText;
        this.messageText = messageText;
        this.titleText = titleText;
        this.btnOk = actionText;
        this.tvMessage = messageText;
        this.tvTitle = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates the alert layout with a null parent and binds its child views.
     *
     * @param inflater The LayoutInflater to use for inflation
     * @return A new AlertBinding instance
     * @throws NullPointerException if any required view is missing
     */
    @NonNull
    public static AlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout params are not resolved against any
        // container.
        View view = inflater.inflate(R.layout.alert, null, false);
        // The id tracks the view being looked up, so the exception names the first missing one in
        // lookup order.
        int id = R.id.action_text;
        TextView actionText = (TextView)ViewBindings.findChildViewById(view, R.id.action_text);
        if (actionText != null) {
            id = R.id.message_text;
            TextView messageText = (TextView)ViewBindings.findChildViewById(view, R.id.message_text);
            if (messageText != null) {
                id = R.id.title_text;
                TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.title_text);
                if (titleText != null) {
                    id = R.id.separator;
                    // Required by the layout, though no field keeps it.
                    if (ViewBindings.findChildViewById(view, R.id.separator) != null) {
                        return new AlertBinding((ConstraintLayout)view, actionText, messageText, titleText);
                    }
                }
            }
        }

        // Reached only when a lookup returns null. The resource name turns the raw id into a
        // readable name in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
