/*
 * Both inflate overloads end in bind, which looks up the message, yes and no views by their
 * preference_dialog ids in that order and wraps them with the LinearLayout root; getRoot returns
 * that root. A missing child stops the lookups at once, and no binding is created.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the preferences confirmation dialog (custom_preference_delete_layout.xml): a message and yes and no buttons.
 */
public final class CustomPreferenceDeleteLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView yesButton;

    @NonNull
    public final TextView noButton;

    public CustomPreferenceDeleteLayoutBinding(@NonNull LinearLayout root, @NonNull TextView messageText, @NonNull TextView yesButton, @NonNull TextView noButton) {
        this.root = root;
        this.messageText = messageText;
        this.yesButton = yesButton;
        this.noButton = noButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomPreferenceDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomPreferenceDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a non-null parent only supplies layout params for the
        // root.
        View view = inflater.inflate(R.layout.custom_preference_delete_layout, parent, false);
        if (attachToParent) {
            // Runs before bind, so a failed lookup still leaves the view in the parent; a null
            // parent with attachToParent true throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static CustomPreferenceDeleteLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is overwritten before each lookup; if preference_dialog_yes is missing, the break
            // leaves id equal to R.id.preference_dialog_yes and the message names it.
            id = R.id.preference_dialog_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.preference_dialog_yes;
            TextView yesButton = ViewBindings.findChildViewById(rootView, id);
            if (yesButton == null) {
                break missingId;
            }

            id = R.id.preference_dialog_no;
            TextView noButton = ViewBindings.findChildViewById(rootView, id);
            if (noButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new CustomPreferenceDeleteLayoutBinding((LinearLayout) rootView, messageText, yesButton, noButton);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
