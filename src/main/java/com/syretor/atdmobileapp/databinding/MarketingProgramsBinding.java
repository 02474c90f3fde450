/*
 * Inflates marketing_programs and binds four children of its LinearLayout root: three TextViews
 * and one nested LinearLayout, each found by an id equal to its field name. Both inflate overloads
 * end in bind, which checks the four ids in the order the fields are declared.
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
 * View binding for the rebate and marketing programs dialog: title, the list of entries, close and the link button.
 */
public final class MarketingProgramsBinding implements ViewBinding {
    /**
     * Root; the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvMarketingPrograms;

    /**
     * A LinearLayout child, separate from the root LinearLayout.
     */
    @NonNull
    public final LinearLayout llMarketingPrograms;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvViewOnAspire;

    /**
     * Public constructor that stores the references as given, with no checks.
     */
    public MarketingProgramsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvMarketingPrograms,
            @NonNull LinearLayout llMarketingPrograms,
            @NonNull TextView tvClose,
            @NonNull TextView tvViewOnAspire) {
        this.rootView = rootView;
        this.tvMarketingPrograms = tvMarketingPrograms;
        this.llMarketingPrograms = llMarketingPrograms;
        this.tvClose = tvClose;
        this.tvViewOnAspire = tvViewOnAspire;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketingProgramsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketingProgramsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout's own root rather than the parent, which is what
        // bind searches.
        View root = inflater.inflate(R.layout.marketing_programs, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here; attaching happens before the
            // lookups.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing throws, naming its id.
     */
    @NonNull
    public static MarketingProgramsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order is tvMarketingPrograms, llMarketingPrograms, tvClose, tvViewOnAspire; with
            // both tvClose and tvViewOnAspire absent, the exception names tvClose.
            id = R.id.tvMarketingPrograms;
            TextView tvMarketingPrograms = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketingPrograms == null) {
                break missingId;
            }
            id = R.id.llMarketingPrograms;
            LinearLayout llMarketingPrograms = ViewBindings.findChildViewById(rootView, id);
            if (llMarketingPrograms == null) {
                break missingId;
            }
            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }
            id = R.id.tvViewOnAspire;
            TextView tvViewOnAspire = ViewBindings.findChildViewById(rootView, id);
            if (tvViewOnAspire == null) {
                break missingId;
            }
            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new MarketingProgramsBinding((LinearLayout) rootView,
                    tvMarketingPrograms,
                    llMarketingPrograms,
                    tvClose,
                    tvViewOnAspire);
        }
        // id still holds the failed lookup, shown in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
