/*
 * inflate inflates logout_confirm, attaches it when asked, and hands it to bind, which needs a yes
 * and a no text under a LinearLayout root; the single-argument form uses no parent and no attach.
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
 * View binding for the logout confirmation dialog layout (logout_confirm.xml) with its yes and no buttons.
 */
public final class CustomLogoutLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView yes;

    @NonNull
    public final TextView no;

    public CustomLogoutLayoutBinding(@NonNull LinearLayout root, @NonNull TextView yes, @NonNull TextView no) {
        this.root = root;
        this.yes = yes;
        this.no = no;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent only lends layout params to the root.
        View view = inflater.inflate(R.layout.logout_confirm, parent, false);
        if (attachToParent) {
            // This comes before bind, so if either button is missing the view is still in the
            // parent; a null parent with the flag set throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static CustomLogoutLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // yes is looked up before no; a layout lacking only no breaks with id equal to
            // R.id.no, and that name goes into the message.
            id = R.id.yes;
            TextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new CustomLogoutLayoutBinding((LinearLayout) rootView, yes, no);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
