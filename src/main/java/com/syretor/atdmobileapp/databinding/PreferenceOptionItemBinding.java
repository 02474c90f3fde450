/*
 * Binds one option row. Inflate builds the row from its layout and hands the root to bind, which
 * finds the text and the check icon by id and wraps them with the root. The text is looked up
 * first, so if both views are absent only the text's id is reported.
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
 * View binding for one option row (preference_option_item.xml): the option text and its check mark.
 */
public final class PreferenceOptionItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView optionText;

    @NonNull
    public final ImageView checkIcon;

    public PreferenceOptionItemBinding(@NonNull LinearLayout root, @NonNull TextView optionText, @NonNull ImageView checkIcon) {
        this.root = root;
        this.optionText = optionText;
        this.checkIcon = checkIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PreferenceOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have nothing to resolve against; callers
        // placing the row in a list should use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because the row is added here with addView
        // rather than by the inflater.
        View view = inflater.inflate(R.layout.preference_option_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static PreferenceOptionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.option_text;
            TextView optionText = ViewBindings.findChildViewById(rootView, id);
            if (optionText == null) {
                break missingId;
            }

            id = R.id.option_check_icon;
            ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }

            // The root view must be a LinearLayout or this cast throws ClassCastException.
            return new PreferenceOptionItemBinding((LinearLayout) rootView, optionText, checkIcon);
        }
        // This is reached only by a break out of the labeled block. getResourceName turns the
        // failing int id into its full resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
