/*
 * Binds the quotes filter layout, whose root is a ScrollView, to typed fields so filter code
 * reaches its controls without doing its own lookups. Four sections each have their own header,
 * badge, count and arrow fields. Three of them list their choices in RecyclerViews, while the
 * last-modified section holds fixed row and icon pairs and two date fields, each bound as a nested
 * DateSelectLayoutBinding. bind resolves all ids in a fixed order, builds the nested bindings
 * along the way, and either returns a complete instance or throws naming the first absent id. Both
 * inflate methods end in bind.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_quotes_filter: the status, last-modified, created-by and modified-by
 * sections (header, badge, count, arrow and list or options), the last-modified rows with the two
 * date fields (date_select_layout), and the close, clear-all and apply controls.
 */
public final class FragmentQuotesFilterBinding implements ViewBinding {

    /**
     * The layout's root, taken from the View given to bind and cast to ScrollView; it is reachable
     * only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView clearAllText;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView filterButton;

    /**
     * Typed as plain View, so any kind of view under that id satisfies the lookup, and only View
     * methods are available through this field.
     */
    @NonNull
    public final View indicatorView;

    /**
     * Each section's header, badge, count and arrow are found by their own ids, so the layout must
     * keep all four in every section. A view that is merely hidden still counts as present for the
     * lookup.
     */
    @NonNull
    public final LinearLayout statusHeader;

    @NonNull
    public final ImageView statusBadge;

    @NonNull
    public final TextView statusCount;

    @NonNull
    public final ImageView statusArrow;

    @NonNull
    public final LinearLayout lastModifiedHeader;

    @NonNull
    public final ImageView lastModifiedBadge;

    @NonNull
    public final TextView lastModifiedCount;

    @NonNull
    public final ImageView lastModifiedArrow;

    @NonNull
    public final LinearLayout createdByHeader;

    @NonNull
    public final ImageView createdByBadge;

    @NonNull
    public final TextView createdByCount;

    @NonNull
    public final ImageView createdByArrow;

    @NonNull
    public final LinearLayout modifiedByHeader;

    @NonNull
    public final ImageView modifiedByBadge;

    @NonNull
    public final TextView modifiedByCount;

    @NonNull
    public final ImageView modifiedByArrow;

    /**
     * Three sections list their entries in RecyclerViews; this class only finds them and sets no
     * adapter or layout manager on them.
     */
    @NonNull
    public final RecyclerView statusRecyclerView;

    @NonNull
    public final RecyclerView createdByRecyclerView;

    @NonNull
    public final RecyclerView modifiedByRecyclerView;

    /**
     * The last-modified section has no RecyclerView; its choices are fixed rows inside this
     * container, each paired with an icon field.
     */
    @NonNull
    public final LinearLayout lastModifiedOptions;

    /**
     * Row and icon are found by separate ids, so the icon field is not derived from its row, and
     * each pair must exist in the layout.
     */
    @NonNull
    public final LinearLayout noneRow;

    @NonNull
    public final ImageView noneIcon;

    @NonNull
    public final LinearLayout last24HoursRow;

    @NonNull
    public final ImageView last24HoursIcon;

    @NonNull
    public final LinearLayout last7DaysRow;

    @NonNull
    public final ImageView last7DaysIcon;

    @NonNull
    public final LinearLayout last30DaysRow;

    @NonNull
    public final ImageView last30DaysIcon;

    @NonNull
    public final LinearLayout specifyDateRangeRow;

    @NonNull
    public final ImageView specifyDateRangeIcon;

    /**
     * A nested binding rather than a View: it wraps the subtree under startDateLayout and is built
     * in bind before this object exists.
     */
    @NonNull
    public final DateSelectLayoutBinding startDateLayout;

    /**
     * Built from its own id, so the two date fields are separate subtrees even though they share a
     * binding type.
     */
    @NonNull
    public final DateSelectLayoutBinding endDateLayout;

    /**
     * Private, so bind is the only way to construct an instance. Its 37 parameters must line up
     * with the arguments in bind's return, where many neighbouring parameters share a type and a
     * misordering would still compile.
     */
    private FragmentQuotesFilterBinding(@NonNull ScrollView rootView,
                                        @NonNull TextView clearAllText,
                                        @NonNull ImageView closeButton,
                                        @NonNull ImageView filterButton,
                                        @NonNull View indicatorView,
                                        @NonNull LinearLayout statusHeader,
                                        @NonNull ImageView statusBadge,
                                        @NonNull TextView statusCount,
                                        @NonNull ImageView statusArrow,
                                        @NonNull LinearLayout lastModifiedHeader,
                                        @NonNull ImageView lastModifiedBadge,
                                        @NonNull TextView lastModifiedCount,
                                        @NonNull ImageView lastModifiedArrow,
                                        @NonNull LinearLayout createdByHeader,
                                        @NonNull ImageView createdByBadge,
                                        @NonNull TextView createdByCount,
                                        @NonNull ImageView createdByArrow,
                                        @NonNull LinearLayout modifiedByHeader,
                                        @NonNull ImageView modifiedByBadge,
                                        @NonNull TextView modifiedByCount,
                                        @NonNull ImageView modifiedByArrow,
                                        @NonNull RecyclerView statusRecyclerView,
                                        @NonNull RecyclerView createdByRecyclerView,
                                        @NonNull RecyclerView modifiedByRecyclerView,
                                        @NonNull LinearLayout lastModifiedOptions,
                                        @NonNull LinearLayout noneRow,
                                        @NonNull ImageView noneIcon,
                                        @NonNull LinearLayout last24HoursRow,
                                        @NonNull ImageView last24HoursIcon,
                                        @NonNull LinearLayout last7DaysRow,
                                        @NonNull ImageView last7DaysIcon,
                                        @NonNull LinearLayout last30DaysRow,
                                        @NonNull ImageView last30DaysIcon,
                                        @NonNull LinearLayout specifyDateRangeRow,
                                        @NonNull ImageView specifyDateRangeIcon,
                                        @NonNull DateSelectLayoutBinding startDateLayout,
                                        @NonNull DateSelectLayoutBinding endDateLayout) {
        this.rootView = rootView;
        this.clearAllText = clearAllText;
        this.closeButton = closeButton;
        this.filterButton = filterButton;
        this.indicatorView = indicatorView;
        this.statusHeader = statusHeader;
        this.statusBadge = statusBadge;
        this.statusCount = statusCount;
        this.statusArrow = statusArrow;
        this.lastModifiedHeader = lastModifiedHeader;
        this.lastModifiedBadge = lastModifiedBadge;
        this.lastModifiedCount = lastModifiedCount;
        this.lastModifiedArrow = lastModifiedArrow;
        this.createdByHeader = createdByHeader;
        this.createdByBadge = createdByBadge;
        this.createdByCount = createdByCount;
        this.createdByArrow = createdByArrow;
        this.modifiedByHeader = modifiedByHeader;
        this.modifiedByBadge = modifiedByBadge;
        this.modifiedByCount = modifiedByCount;
        this.modifiedByArrow = modifiedByArrow;
        this.statusRecyclerView = statusRecyclerView;
        this.createdByRecyclerView = createdByRecyclerView;
        this.modifiedByRecyclerView = modifiedByRecyclerView;
        this.lastModifiedOptions = lastModifiedOptions;
        this.noneRow = noneRow;
        this.noneIcon = noneIcon;
        this.last24HoursRow = last24HoursRow;
        this.last24HoursIcon = last24HoursIcon;
        this.last7DaysRow = last7DaysRow;
        this.last7DaysIcon = last7DaysIcon;
        this.last30DaysRow = last30DaysRow;
        this.last30DaysIcon = last30DaysIcon;
        this.specifyDateRangeRow = specifyDateRangeRow;
        this.specifyDateRangeIcon = specifyDateRangeIcon;
        this.startDateLayout = startDateLayout;
        this.endDateLayout = endDateLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuotesFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuotesFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the layout's own
        // root, which bind needs, and parent only supplies layout params. When attachToParent is
        // true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_quotes_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up once; the first one missing ends the binding with the name of its id.
     */
    @NonNull
    public static FragmentQuotesFilterBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labelled block and passes over the return to the
        // throw, with id still holding the failing id. Lookups run in order, so only the first
        // absent id is reported. If both noneIcon and endDateLayout were missing, the message
        // would name noneIcon, and the other would surface only on the next run.
        missingId: {
            id = R.id.clearAllText;
            // findChildViewById searches the views below rootView, not rootView itself.
            TextView clearAllText = ViewBindings.findChildViewById(rootView, id);
            if (clearAllText == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.filterButton;
            ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.indicatorView;
            // Any View under this id is accepted, because the target type here is View.
            View indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.statusHeader;
            LinearLayout statusHeader = ViewBindings.findChildViewById(rootView, id);
            if (statusHeader == null) {
                break missingId;
            }

            id = R.id.statusBadge;
            ImageView statusBadge = ViewBindings.findChildViewById(rootView, id);
            if (statusBadge == null) {
                break missingId;
            }

            id = R.id.statusCount;
            TextView statusCount = ViewBindings.findChildViewById(rootView, id);
            if (statusCount == null) {
                break missingId;
            }

            id = R.id.statusArrow;
            ImageView statusArrow = ViewBindings.findChildViewById(rootView, id);
            if (statusArrow == null) {
                break missingId;
            }

            id = R.id.lastModifiedHeader;
            LinearLayout lastModifiedHeader = ViewBindings.findChildViewById(rootView, id);
            if (lastModifiedHeader == null) {
                break missingId;
            }

            id = R.id.lastModifiedBadge;
            ImageView lastModifiedBadge = ViewBindings.findChildViewById(rootView, id);
            if (lastModifiedBadge == null) {
                break missingId;
            }

            id = R.id.lastModifiedCount;
            TextView lastModifiedCount = ViewBindings.findChildViewById(rootView, id);
            if (lastModifiedCount == null) {
                break missingId;
            }

            id = R.id.lastModifiedArrow;
            ImageView lastModifiedArrow = ViewBindings.findChildViewById(rootView, id);
            if (lastModifiedArrow == null) {
                break missingId;
            }

            id = R.id.createdByHeader;
            LinearLayout createdByHeader = ViewBindings.findChildViewById(rootView, id);
            if (createdByHeader == null) {
                break missingId;
            }

            id = R.id.createdByBadge;
            ImageView createdByBadge = ViewBindings.findChildViewById(rootView, id);
            if (createdByBadge == null) {
                break missingId;
            }

            id = R.id.createdByCount;
            TextView createdByCount = ViewBindings.findChildViewById(rootView, id);
            if (createdByCount == null) {
                break missingId;
            }

            id = R.id.createdByArrow;
            ImageView createdByArrow = ViewBindings.findChildViewById(rootView, id);
            if (createdByArrow == null) {
                break missingId;
            }

            id = R.id.modifiedByHeader;
            LinearLayout modifiedByHeader = ViewBindings.findChildViewById(rootView, id);
            if (modifiedByHeader == null) {
                break missingId;
            }

            id = R.id.modifiedByBadge;
            ImageView modifiedByBadge = ViewBindings.findChildViewById(rootView, id);
            if (modifiedByBadge == null) {
                break missingId;
            }

            id = R.id.modifiedByCount;
            TextView modifiedByCount = ViewBindings.findChildViewById(rootView, id);
            if (modifiedByCount == null) {
                break missingId;
            }

            id = R.id.modifiedByArrow;
            ImageView modifiedByArrow = ViewBindings.findChildViewById(rootView, id);
            if (modifiedByArrow == null) {
                break missingId;
            }

            // The recycler lookups come after all four header groups, so a missing header, badge,
            // count or arrow is reported before any missing list.
            id = R.id.statusRecyclerView;
            RecyclerView statusRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (statusRecyclerView == null) {
                break missingId;
            }

            id = R.id.createdByRecyclerView;
            RecyclerView createdByRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (createdByRecyclerView == null) {
                break missingId;
            }

            id = R.id.modifiedByRecyclerView;
            RecyclerView modifiedByRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (modifiedByRecyclerView == null) {
                break missingId;
            }

            id = R.id.lastModifiedOptions;
            LinearLayout lastModifiedOptions = ViewBindings.findChildViewById(rootView, id);
            if (lastModifiedOptions == null) {
                break missingId;
            }

            id = R.id.noneRow;
            LinearLayout noneRow = ViewBindings.findChildViewById(rootView, id);
            if (noneRow == null) {
                break missingId;
            }

            id = R.id.noneIcon;
            ImageView noneIcon = ViewBindings.findChildViewById(rootView, id);
            if (noneIcon == null) {
                break missingId;
            }

            id = R.id.last24HoursRow;
            LinearLayout last24HoursRow = ViewBindings.findChildViewById(rootView, id);
            if (last24HoursRow == null) {
                break missingId;
            }

            id = R.id.last24HoursIcon;
            ImageView last24HoursIcon = ViewBindings.findChildViewById(rootView, id);
            if (last24HoursIcon == null) {
                break missingId;
            }

            id = R.id.last7DaysRow;
            LinearLayout last7DaysRow = ViewBindings.findChildViewById(rootView, id);
            if (last7DaysRow == null) {
                break missingId;
            }

            id = R.id.last7DaysIcon;
            ImageView last7DaysIcon = ViewBindings.findChildViewById(rootView, id);
            if (last7DaysIcon == null) {
                break missingId;
            }

            id = R.id.last30DaysRow;
            LinearLayout last30DaysRow = ViewBindings.findChildViewById(rootView, id);
            if (last30DaysRow == null) {
                break missingId;
            }

            id = R.id.last30DaysIcon;
            ImageView last30DaysIcon = ViewBindings.findChildViewById(rootView, id);
            if (last30DaysIcon == null) {
                break missingId;
            }

            id = R.id.specifyDateRangeRow;
            LinearLayout specifyDateRangeRow = ViewBindings.findChildViewById(rootView, id);
            if (specifyDateRangeRow == null) {
                break missingId;
            }

            id = R.id.specifyDateRangeIcon;
            ImageView specifyDateRangeIcon = ViewBindings.findChildViewById(rootView, id);
            if (specifyDateRangeIcon == null) {
                break missingId;
            }

            // The date container is found as a plain View first, so a missing container is
            // reported here under startDateLayout's id; only then is it handed to
            // DateSelectLayoutBinding.bind.
            id = R.id.startDateLayout;
            View startDateLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (startDateLayoutView == null) {
                break missingId;
            }
            // Anything DateSelectLayoutBinding.bind throws leaves this method directly, without
            // going through the missingId block, so its message comes from that class rather than
            // from the throw below.
            DateSelectLayoutBinding startDateLayout = DateSelectLayoutBinding.bind(startDateLayoutView);

            // The end date goes through the same two steps. startDateLayout is already bound when
            // this runs, so a missing end container throws after that nested binding was built.
            id = R.id.endDateLayout;
            View endDateLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (endDateLayoutView == null) {
                break missingId;
            }
            DateSelectLayoutBinding endDateLayout = DateSelectLayoutBinding.bind(endDateLayoutView);

            // Requires the root to be a ScrollView, otherwise ClassCastException is thrown after
            // all lookups succeeded; the arguments follow the constructor's parameter order
            // exactly.
            return new FragmentQuotesFilterBinding((ScrollView) rootView, clearAllText, closeButton, filterButton, indicatorView, statusHeader, statusBadge, statusCount, statusArrow, lastModifiedHeader, lastModifiedBadge, lastModifiedCount, lastModifiedArrow, createdByHeader, createdByBadge, createdByCount, createdByArrow, modifiedByHeader, modifiedByBadge, modifiedByCount, modifiedByArrow, statusRecyclerView, createdByRecyclerView, modifiedByRecyclerView, lastModifiedOptions, noneRow, noneIcon, last24HoursRow, last24HoursIcon, last7DaysRow, last7DaysIcon, last30DaysRow, last30DaysIcon, specifyDateRangeRow, specifyDateRangeIcon, startDateLayout, endDateLayout);
        }
        // This local missingId does not clash with the block label of the same name, because Java
        // keeps labels in their own namespace. It holds the full resource name of the failing id,
        // which the message below reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
