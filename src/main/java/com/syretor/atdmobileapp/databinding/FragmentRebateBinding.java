/*
 * Wraps the inflated rewards layout so callers reach its LinearLayout root and the cart badge
 * without repeated lookups. Both inflate overloads end in bind, which fetches the badge and builds
 * the object only once it is found; otherwise it throws an exception naming the id it could not
 * find.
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
 * View binding for the rewards screen (fragment_rebate.xml): the header's cart badge.
 */
public final class FragmentRebateBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView cartBadge;

    /**
     * Public, so a binding can also be assembled from views a caller already holds; only bind
     * checks that the badge exists.
     */
    public FragmentRebateBinding(@NonNull LinearLayout root, @NonNull TextView cartBadge) {
        this.root = root;
        this.cartBadge = cartBadge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets parent supply layout params; the view is added by hand
        // only when asked, so attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_rebate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentRebateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cart_badge;
            TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartBadge == null) {
                break missingId;
            }

            return new FragmentRebateBinding((LinearLayout) rootView, cartBadge);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
