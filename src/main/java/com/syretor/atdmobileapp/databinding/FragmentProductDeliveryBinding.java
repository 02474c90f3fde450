/*
 * Inflates or wraps the fragment_product_delivery layout and keeps direct references to its
 * RelativeLayout root and to one TextView found by the id second_text_view. Both inflate overloads
 * end in bind, which does the id lookup, so a view tree inflated elsewhere from the same layout
 * can be wrapped the same way.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.syretor.atdmobileapp.R;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is a RelativeLayout, with the text view that finishes onboarding.
 */
public final class FragmentProductDeliveryBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot returns this same object.
     */
    public final RelativeLayout rootView;
    public final TextView secondTextView;

    public FragmentProductDeliveryBinding(RelativeLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.secondTextView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than the
        // parent, and bind needs that root; the parent only supplies layout params here.
        View view = inflater.inflate(R.layout.fragment_product_delivery, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must not be null, or this call throws; the
            // view is added before bind runs.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentProductDeliveryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.second_text_view;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // fails with ClassCastException.
            return new FragmentProductDeliveryBinding((RelativeLayout) rootView, secondTextView);
        }
        // id still holds the lookup that failed, so the message gives second_text_view's name in
        // the resource's package:type/entry form.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
