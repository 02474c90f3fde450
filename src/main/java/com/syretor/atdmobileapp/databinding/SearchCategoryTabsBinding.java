/*
 * Binds a row of four TextView tabs under a LinearLayout root. Both inflate overloads build the
 * view tree and pass it to bind. Bind resolves the tabs in layout-field order and throws at the
 * first absent one, naming its id. The root and all tab fields are public and final, and the
 * constructor is public too, so a binding can also be built from views the caller already holds.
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
 * View binding for the category tabs of the search results: all results (tires), wheels, suspension and TPMS.
 */
public final class SearchCategoryTabsBinding implements ViewBinding {
    /**
     * Unlike most bindings here, the root field is public, so callers can reach it directly as
     * well as through getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView allResultsTextView;

    @NonNull
    public final TextView wheelsTextView;

    @NonNull
    public final TextView suspensionTextView;

    @NonNull
    public final TextView tpmsTextView;

    /**
     * The constructor only assigns its arguments; unlike bind, it does not check that the tabs sit
     * under rootView.
     */
    public SearchCategoryTabsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView allResultsTextView,
            @NonNull TextView wheelsTextView,
            @NonNull TextView suspensionTextView,
            @NonNull TextView tpmsTextView) {
        this.rootView = rootView;
        this.allResultsTextView = allResultsTextView;
        this.wheelsTextView = wheelsTextView;
        this.suspensionTextView = suspensionTextView;
        this.tpmsTextView = tpmsTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchCategoryTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchCategoryTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by the addView below, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.search_category_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing throws, naming its id.
     */
    @NonNull
    public static SearchCategoryTabsBinding bind(@NonNull View rootView) {
        // The id follows the lookup in progress, so a failure names the missing view.
        int id;
        missingId: {
            // Tabs are checked in the order all results, wheels, suspension, TPMS; with both
            // wheels and TPMS absent, only the wheels id is reported.
            id = R.id.all_results_text_view;
            TextView allResultsTextView = ViewBindings.findChildViewById(rootView, id);
            if (allResultsTextView == null) {
                break missingId;
            }
            id = R.id.wheels_text_view;
            TextView wheelsTextView = ViewBindings.findChildViewById(rootView, id);
            if (wheelsTextView == null) {
                break missingId;
            }
            id = R.id.suspension_text_view;
            TextView suspensionTextView = ViewBindings.findChildViewById(rootView, id);
            if (suspensionTextView == null) {
                break missingId;
            }
            id = R.id.tpms_text_view;
            TextView tpmsTextView = ViewBindings.findChildViewById(rootView, id);
            if (tpmsTextView == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new SearchCategoryTabsBinding((LinearLayout) rootView,
                    allResultsTextView,
                    wheelsTextView,
                    suspensionTextView,
                    tpmsTextView);
        }
        // For example, if only the TPMS tab is absent, id is R.id.tpms_text_view here. The local
        // and the label share a name, which Java allows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
