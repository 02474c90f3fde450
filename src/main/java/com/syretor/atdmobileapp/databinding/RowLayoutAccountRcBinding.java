/*
 * Binds the account_list_item layout, a LinearLayout root holding an icon, a name TextView and a
 * second ImageView, to typed final fields. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then call bind, which finds the three children in field
 * order and fails on the first missing one.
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
 * View binding for the account menu row (account_list_item.xml, the layout AccountAdapter inflates by its number).
 */
public final class RowLayoutAccountRcBinding implements ViewBinding {

    /**
     * Named root rather than rootView; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivIconAccount;

    @NonNull
    public final TextView tvMenuItemNameGarage;

    @NonNull
    public final ImageView imageView13Garage;

    /**
     * Stores the arguments as given with no checks.
     */
    public RowLayoutAccountRcBinding(@NonNull LinearLayout root, @NonNull ImageView ivIconAccount, @NonNull TextView tvMenuItemNameGarage, @NonNull ImageView imageView13Garage) {
        this.root = root;
        this.ivIconAccount = ivIconAccount;
        this.tvMenuItemNameGarage = tvMenuItemNameGarage;
        this.imageView13Garage = imageView13Garage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent layout parameters and is not
     * attached.
     */
    @NonNull
    public static RowLayoutAccountRcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLayoutAccountRcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root; attaching is done by addView
        // below and requires a non-null parent.
        View view = inflater.inflate(R.layout.account_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static RowLayoutAccountRcBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block, skipping the return with id left at the view
        // that was missing.
        missingId: {
            id = R.id.iv_icon_account;
            ImageView ivIconAccount = ViewBindings.findChildViewById(rootView, id);
            if (ivIconAccount == null) {
                break missingId;
            }

            id = R.id.tv_menu_item_name_garage;
            TextView tvMenuItemNameGarage = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuItemNameGarage == null) {
                break missingId;
            }

            id = R.id.imageView13_garage;
            ImageView imageView13Garage = ViewBindings.findChildViewById(rootView, id);
            if (imageView13Garage == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a LinearLayout.
            return new RowLayoutAccountRcBinding((LinearLayout) rootView, ivIconAccount, tvMenuItemNameGarage, imageView13Garage);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
