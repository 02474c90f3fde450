/*
 * Binds the fragment_wheels layout to typed fields: header icons and a cart badge, a RecyclerView
 * of top titles, and eight rows that each pair a TextView with an indicator view. Two of the rows
 * also have a label. The layout also has two EditText search fields and a nested
 * SearchButtonsBinding. The inflate overloads create the layout and delegate to bind, which walks
 * twenty-six ids in the order the fields are declared and stops at the first missing one with its
 * resource name. It binds the searchButtons view through SearchButtonsBinding and casts the root
 * to ScrollView. Every field is final and set once by the private constructor.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the wheels screen: header icons, the category tabs, the eight filter rows
 * with their indicators, the numeric and metric search fields and the button bar.
 */
public final class FragmentWheelsBinding implements ViewBinding {
    /**
     * Root of the layout, already cast to ScrollView by bind and exposed only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView homeIcon;

    @NonNull
    public final ImageView emsIcon;

    @NonNull
    public final ImageView cartIcon;

    /**
     * badgeCount is a TextView like the other text fields; the binding sets none of its text, so
     * what it shows comes from the layout until the caller changes it.
     */
    @NonNull
    public final TextView badgeCount;

    /**
     * Found as a RecyclerView with no adapter or layout manager set here; it shows no items until
     * the caller supplies both.
     */
    @NonNull
    public final RecyclerView topTitlesList;

    @NonNull
    public final TextView categoryText;

    /**
     * Indicator fields are typed as plain View, so only View methods such as visibility apply
     * without a cast.
     */
    @NonNull
    public final View categoryIndicator;

    @NonNull
    public final TextView filtersText;

    @NonNull
    public final View filtersIndicator;

    @NonNull
    public final TextView widthText;

    @NonNull
    public final View widthIndicator;

    /**
     * Only the diameter and model rows have a separate label field; the other six rows expose just
     * their text and indicator.
     */
    @NonNull
    public final TextView diameterLabel;

    @NonNull
    public final TextView diameterText;

    @NonNull
    public final View diameterIndicator;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final View brandIndicator;

    @NonNull
    public final TextView modelLabel;

    @NonNull
    public final TextView modelText;

    @NonNull
    public final View modelIndicator;

    @NonNull
    public final TextView loadText;

    @NonNull
    public final View loadIndicator;

    @NonNull
    public final TextView patternText;

    @NonNull
    public final View patternIndicator;

    /**
     * numericSearch and metricSearch are the only editable fields; the binding attaches no text
     * watchers, so reading or validating their input is left to the caller.
     */
    @NonNull
    public final EditText numericSearch;

    @NonNull
    public final EditText metricSearch;

    /**
     * Nested binding for the searchButtons view, giving typed access to its children instead of a
     * plain View.
     */
    @NonNull
    public final SearchButtonsBinding searchButtons;

    /**
     * Private so instances come only from bind. Parameters follow field declaration order, and
     * many share a type, so swapping two in the call would compile and bind the wrong views.
     */
    private FragmentWheelsBinding(@NonNull ScrollView rootView, @NonNull ImageView homeIcon, @NonNull ImageView emsIcon, @NonNull ImageView cartIcon, @NonNull TextView badgeCount, @NonNull RecyclerView topTitlesList, @NonNull TextView categoryText, @NonNull View categoryIndicator, @NonNull TextView filtersText, @NonNull View filtersIndicator, @NonNull TextView widthText, @NonNull View widthIndicator, @NonNull TextView diameterLabel, @NonNull TextView diameterText, @NonNull View diameterIndicator, @NonNull TextView brandText, @NonNull View brandIndicator, @NonNull TextView modelLabel, @NonNull TextView modelText, @NonNull View modelIndicator, @NonNull TextView loadText, @NonNull View loadIndicator, @NonNull TextView patternText, @NonNull View patternIndicator, @NonNull EditText numericSearch, @NonNull EditText metricSearch, @NonNull SearchButtonsBinding searchButtons) {
        this.rootView = rootView;
        this.homeIcon = homeIcon;
        this.emsIcon = emsIcon;
        this.cartIcon = cartIcon;
        this.badgeCount = badgeCount;
        this.topTitlesList = topTitlesList;
        this.categoryText = categoryText;
        this.categoryIndicator = categoryIndicator;
        this.filtersText = filtersText;
        this.filtersIndicator = filtersIndicator;
        this.widthText = widthText;
        this.widthIndicator = widthIndicator;
        this.diameterLabel = diameterLabel;
        this.diameterText = diameterText;
        this.diameterIndicator = diameterIndicator;
        this.brandText = brandText;
        this.brandIndicator = brandIndicator;
        this.modelLabel = modelLabel;
        this.modelText = modelText;
        this.modelIndicator = modelIndicator;
        this.loadText = loadText;
        this.loadIndicator = loadIndicator;
        this.patternText = patternText;
        this.patternIndicator = patternIndicator;
        this.numericSearch = numericSearch;
        this.metricSearch = metricSearch;
        this.searchButtons = searchButtons;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWheelsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWheelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by hand below, so the
        // root is added at most once.
        View root = inflater.inflate(R.layout.fragment_wheels, parent, false);
        // A true attachToParent needs a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view throws with the root already in the
        // parent.
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentWheelsBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so after a break it holds the id of the missing view.
        int id;
        // Each failed lookup leaves this labeled block; falling through to the return inside means
        // all twenty-six ids were found.
        missingId: {
            id = R.id.homeIcon;
            // Null when no view under rootView has this id; a view of a different class with the
            // id throws ClassCastException at this assignment.
            ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeIcon == null) {
                break missingId;
            }

            id = R.id.emsIcon;
            ImageView emsIcon = ViewBindings.findChildViewById(rootView, id);
            if (emsIcon == null) {
                break missingId;
            }

            id = R.id.cartIcon;
            ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }

            id = R.id.badgeCount;
            TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
            if (badgeCount == null) {
                break missingId;
            }

            id = R.id.topTitlesList;
            RecyclerView topTitlesList = ViewBindings.findChildViewById(rootView, id);
            if (topTitlesList == null) {
                break missingId;
            }

            id = R.id.categoryText;
            TextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }

            id = R.id.categoryIndicator;
            // Plain View lookups accept any view class with the id, unlike the typed lookups
            // around them.
            View categoryIndicator = ViewBindings.findChildViewById(rootView, id);
            if (categoryIndicator == null) {
                break missingId;
            }

            id = R.id.filtersText;
            TextView filtersText = ViewBindings.findChildViewById(rootView, id);
            if (filtersText == null) {
                break missingId;
            }

            id = R.id.filtersIndicator;
            View filtersIndicator = ViewBindings.findChildViewById(rootView, id);
            if (filtersIndicator == null) {
                break missingId;
            }

            id = R.id.widthText;
            TextView widthText = ViewBindings.findChildViewById(rootView, id);
            if (widthText == null) {
                break missingId;
            }

            id = R.id.widthIndicator;
            View widthIndicator = ViewBindings.findChildViewById(rootView, id);
            if (widthIndicator == null) {
                break missingId;
            }

            id = R.id.diameterLabel;
            TextView diameterLabel = ViewBindings.findChildViewById(rootView, id);
            if (diameterLabel == null) {
                break missingId;
            }

            id = R.id.diameterText;
            TextView diameterText = ViewBindings.findChildViewById(rootView, id);
            if (diameterText == null) {
                break missingId;
            }

            id = R.id.diameterIndicator;
            View diameterIndicator = ViewBindings.findChildViewById(rootView, id);
            if (diameterIndicator == null) {
                break missingId;
            }

            id = R.id.brandText;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            id = R.id.brandIndicator;
            View brandIndicator = ViewBindings.findChildViewById(rootView, id);
            if (brandIndicator == null) {
                break missingId;
            }

            id = R.id.modelLabel;
            TextView modelLabel = ViewBindings.findChildViewById(rootView, id);
            if (modelLabel == null) {
                break missingId;
            }

            id = R.id.modelText;
            TextView modelText = ViewBindings.findChildViewById(rootView, id);
            if (modelText == null) {
                break missingId;
            }

            id = R.id.modelIndicator;
            View modelIndicator = ViewBindings.findChildViewById(rootView, id);
            if (modelIndicator == null) {
                break missingId;
            }

            id = R.id.loadText;
            TextView loadText = ViewBindings.findChildViewById(rootView, id);
            if (loadText == null) {
                break missingId;
            }

            id = R.id.loadIndicator;
            View loadIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadIndicator == null) {
                break missingId;
            }

            id = R.id.patternText;
            TextView patternText = ViewBindings.findChildViewById(rootView, id);
            if (patternText == null) {
                break missingId;
            }

            id = R.id.patternIndicator;
            View patternIndicator = ViewBindings.findChildViewById(rootView, id);
            if (patternIndicator == null) {
                break missingId;
            }

            id = R.id.numericSearch;
            EditText numericSearch = ViewBindings.findChildViewById(rootView, id);
            if (numericSearch == null) {
                break missingId;
            }

            id = R.id.metricSearch;
            EditText metricSearch = ViewBindings.findChildViewById(rootView, id);
            if (metricSearch == null) {
                break missingId;
            }

            id = R.id.searchButtons;
            View searchButtonsView = ViewBindings.findChildViewById(rootView, id);
            if (searchButtonsView == null) {
                break missingId;
            }
            // Runs only after the searchButtons view was found; SearchButtonsBinding then looks up
            // that view's own children.
            SearchButtonsBinding searchButtons = SearchButtonsBinding.bind(searchButtonsView);

            // The cast requires a ScrollView root; any other root class throws ClassCastException
            // even after every id was found.
            return new FragmentWheelsBinding((ScrollView) rootView, homeIcon, emsIcon, cartIcon, badgeCount, topTitlesList, categoryText, categoryIndicator, filtersText, filtersIndicator, widthText, widthIndicator, diameterLabel, diameterText, diameterIndicator, brandText, brandIndicator, modelLabel, modelText, modelIndicator, loadText, loadIndicator, patternText, patternIndicator, numericSearch, metricSearch, searchButtons);
        }
        // getResourceName returns package:type/entry, so if widthText is the first id missing the
        // message ends in id/widthText; later lookups are never tried.
        String missingName = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException, so that is the type a caller must catch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
