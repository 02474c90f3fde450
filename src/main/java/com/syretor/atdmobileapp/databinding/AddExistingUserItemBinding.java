/*
 * Binds the add_existing_user_item layout, a CardView with subtitle, title and value texts, to
 * public final fields. Both inflate overloads end in bind, which either finds all three children
 * and returns a complete binding or throws, so a binding is never half filled.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

public final class AddExistingUserItemBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    public AddExistingUserItemBinding(@NonNull CardView root, @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView value) {
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static AddExistingUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddExistingUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attachToRoot argument is always false here; the parent, when given, only lets the
        // inflater build layout params for the root, and attaching happens separately below.
        View view = inflater.inflate(R.layout.add_existing_user_item, parent, false);
        if (attachToParent) {
            // This runs before bind, so if a lookup then fails the new view is left in the parent;
            // attachToParent true with a null parent throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static AddExistingUserItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it names the view not found: a
            // layout missing only title breaks with id equal to R.id.title.
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a CardView.
            return new AddExistingUserItemBinding((CardView) rootView, subtitle, title, value);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
