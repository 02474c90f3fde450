/*
 * Binds the filter layout's views to typed, non-null fields, and also exposes each category's
 * badge and count under a second, short name. inflate produces the root and hands it to bind,
 * which looks up 52 views by id in a fixed order and passes them, with the root, to the
 * constructor. If any lookup fails, bind instead throws, naming the first id it could not find.
 * The constructor stores every view in its named field and then copies the 16 badges and 16 counts
 * into the short-named fields, so both names refer to the same view objects. Nothing else is kept,
 * and getRoot returns the root.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syretor.atdmobileapp.R;

/**
 * View binding for the filter dialog: close, clear and apply, one row per filter category with its badge and selection count, and the options list of the open category.
 */
public final class FragmentFilterBinding implements ViewBinding {
    /**
     * Public, and also returned by getRoot; both give the same view. bind casts the view it
     * receives to LinearLayout instead of looking it up.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The views from here down to recyclerView are filled from bind's lookups, one per constructor
     * parameter, in the order of this list.
     */
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final TextView applyButton;

    /**
     * Each category adds three views in the same order: a TextView label, a FrameLayout badge and
     * a TextView count. The pattern repeats for all 16 categories, down to offsetDescription.
     */
    @NonNull
    public final TextView availabilityLabel;

    /**
     * Same view as b, and the count below is the same view as p0; each pair is assigned from one
     * constructor argument.
     */
    @NonNull
    public final FrameLayout availabilityBadge;

    @NonNull
    public final TextView availabilityCount;

    @NonNull
    public final TextView sizeLabel;

    /**
     * Same view as k, with the size count the same view as A0.
     */
    @NonNull
    public final FrameLayout sizeBadge;

    @NonNull
    public final TextView sizeCount;

    @NonNull
    public final TextView preferredBrandsLabel;

    /**
     * Same view as m, with the preferred brands count the same view as w0.
     */
    @NonNull
    public final FrameLayout preferredBrandsBadge;

    @NonNull
    public final TextView preferredBrandsCount;

    @NonNull
    public final TextView brandsLabel;

    /**
     * Same view as l, with the brands count the same view as v0.
     */
    @NonNull
    public final FrameLayout brandsBadge;

    @NonNull
    public final TextView brandsCount;

    @NonNull
    public final TextView styleLabel;

    /**
     * Same view as o, with the style count the same view as C0.
     */
    @NonNull
    public final FrameLayout styleBadge;

    @NonNull
    public final TextView styleCount;

    @NonNull
    public final TextView speedRatingLabel;

    /**
     * Same view as n, with the speed rating count the same view as B0.
     */
    @NonNull
    public final FrameLayout speedRatingBadge;

    @NonNull
    public final TextView speedRatingCount;

    @NonNull
    public final TextView mileageWarrantyLabel;

    /**
     * Same view as f, with the mileage warranty count the same view as t0.
     */
    @NonNull
    public final FrameLayout mileageWarrantyBadge;

    @NonNull
    public final TextView mileageWarrantyCount;

    @NonNull
    public final TextView seasonalDesignationLabel;

    /**
     * Same view as j, with the seasonal designation count the same view as z0.
     */
    @NonNull
    public final FrameLayout seasonalDesignationBadge;

    @NonNull
    public final TextView seasonalDesignationCount;

    @NonNull
    public final TextView runFlatLabel;

    /**
     * Same view as i, with the run flat count the same view as y0.
     */
    @NonNull
    public final FrameLayout runFlatBadge;

    @NonNull
    public final TextView runFlatCount;

    @NonNull
    public final TextView marketingProgramsLabel;

    /**
     * Same view as e, with the marketing programs count the same view as s0.
     */
    @NonNull
    public final FrameLayout marketingProgramsBadge;

    @NonNull
    public final TextView marketingProgramsCount;

    @NonNull
    public final TextView rebatesLabel;

    /**
     * Same view as h, with the rebates count the same view as x0.
     */
    @NonNull
    public final FrameLayout rebatesBadge;

    @NonNull
    public final TextView rebatesCount;

    @NonNull
    public final TextView wheelDiameterLabel;

    /**
     * Same view as p, with the wheel diameter count the same view as D0.
     */
    @NonNull
    public final FrameLayout wheelDiameterBadge;

    @NonNull
    public final TextView wheelDiameterCount;

    @NonNull
    public final TextView wheelWidthLabel;

    /**
     * Same view as q, with the wheel width count the same view as E0.
     */
    @NonNull
    public final FrameLayout wheelWidthBadge;

    @NonNull
    public final TextView wheelWidthCount;

    @NonNull
    public final TextView boltPatternLabel;

    /**
     * Same view as d, with the bolt pattern count the same view as r0.
     */
    @NonNull
    public final FrameLayout boltPatternBadge;

    @NonNull
    public final TextView boltPatternCount;

    @NonNull
    public final TextView atdFinishLabel;

    /**
     * Same view as c, with the atd finish count the same view as q0.
     */
    @NonNull
    public final FrameLayout atdFinishBadge;

    @NonNull
    public final TextView atdFinishCount;

    @NonNull
    public final TextView offsetDescriptionLabel;

    /**
     * Same view as g, with the offset description count the same view as u0.
     */
    @NonNull
    public final FrameLayout offsetDescriptionBadge;

    @NonNull
    public final TextView offsetDescriptionCount;

    /**
     * Found under the id filter_options_list rather than a name matching the field, so a failure
     * for a missing list names that id.
     */
    @NonNull
    public final RecyclerView recyclerView;

    // The same views under the other names the screen's helpers use.
    /** The availability badge. */
    @NonNull
    public final FrameLayout b;

    /** The availability count. */
    @NonNull
    public final TextView p0;

    /** The sizes badge. */
    @NonNull
    public final FrameLayout k;

    /** The sizes count. */
    @NonNull
    public final TextView A0;

    /** The preferred brands badge. */
    @NonNull
    public final FrameLayout m;

    /** The preferred brands count. */
    @NonNull
    public final TextView w0;

    /** The brands badge. */
    @NonNull
    public final FrameLayout l;

    /** The brands count. */
    @NonNull
    public final TextView v0;

    /** The style badge. */
    @NonNull
    public final FrameLayout o;

    /** The style count. */
    @NonNull
    public final TextView C0;

    /** The speed rating badge. */
    @NonNull
    public final FrameLayout n;

    /** The speed rating count. */
    @NonNull
    public final TextView B0;

    /** The mileage warranty badge. */
    @NonNull
    public final FrameLayout f;

    /** The mileage warranty count. */
    @NonNull
    public final TextView t0;

    /** The seasonal designation badge. */
    @NonNull
    public final FrameLayout j;

    /** The seasonal designation count. */
    @NonNull
    public final TextView z0;

    /** The run flat badge. */
    @NonNull
    public final FrameLayout i;

    /** The run flat count. */
    @NonNull
    public final TextView y0;

    /** The marketing program badge. */
    @NonNull
    public final FrameLayout e;

    /** The marketing program count. */
    @NonNull
    public final TextView s0;

    /** The rebates available badge. */
    @NonNull
    public final FrameLayout h;

    /** The rebates available count. */
    @NonNull
    public final TextView x0;

    /** The wheel diameter badge. */
    @NonNull
    public final FrameLayout p;

    /** The wheel diameter count. */
    @NonNull
    public final TextView D0;

    /** The wheel width badge. */
    @NonNull
    public final FrameLayout q;

    /** The wheel width count. */
    @NonNull
    public final TextView E0;

    /** The bolt pattern badge. */
    @NonNull
    public final FrameLayout d;

    /** The bolt pattern count. */
    @NonNull
    public final TextView r0;

    /** The atd finish badge. */
    @NonNull
    public final FrameLayout c;

    /** The atd finish count. */
    @NonNull
    public final TextView q0;

    /** The offset Description badge. */
    @NonNull
    public final FrameLayout g;

    /** The offset Description count. */
    @NonNull
    public final TextView u0;

    /**
     * Takes 53 views: the root, the three buttons, the label, badge and count of each of the 16
     * categories, and the options list. It is public, so callers other than bind can supply views
     * directly, and keeping them non-null then rests on those callers.
     */
    public FragmentFilterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeButton,
            @NonNull TextView clearButton,
            @NonNull TextView applyButton,
            @NonNull TextView availabilityLabel,
            @NonNull FrameLayout availabilityBadge,
            @NonNull TextView availabilityCount,
            @NonNull TextView sizeLabel,
            @NonNull FrameLayout sizeBadge,
            @NonNull TextView sizeCount,
            @NonNull TextView preferredBrandsLabel,
            @NonNull FrameLayout preferredBrandsBadge,
            @NonNull TextView preferredBrandsCount,
            @NonNull TextView brandsLabel,
            @NonNull FrameLayout brandsBadge,
            @NonNull TextView brandsCount,
            @NonNull TextView styleLabel,
            @NonNull FrameLayout styleBadge,
            @NonNull TextView styleCount,
            @NonNull TextView speedRatingLabel,
            @NonNull FrameLayout speedRatingBadge,
            @NonNull TextView speedRatingCount,
            @NonNull TextView mileageWarrantyLabel,
            @NonNull FrameLayout mileageWarrantyBadge,
            @NonNull TextView mileageWarrantyCount,
            @NonNull TextView seasonalDesignationLabel,
            @NonNull FrameLayout seasonalDesignationBadge,
            @NonNull TextView seasonalDesignationCount,
            @NonNull TextView runFlatLabel,
            @NonNull FrameLayout runFlatBadge,
            @NonNull TextView runFlatCount,
            @NonNull TextView marketingProgramsLabel,
            @NonNull FrameLayout marketingProgramsBadge,
            @NonNull TextView marketingProgramsCount,
            @NonNull TextView rebatesLabel,
            @NonNull FrameLayout rebatesBadge,
            @NonNull TextView rebatesCount,
            @NonNull TextView wheelDiameterLabel,
            @NonNull FrameLayout wheelDiameterBadge,
            @NonNull TextView wheelDiameterCount,
            @NonNull TextView wheelWidthLabel,
            @NonNull FrameLayout wheelWidthBadge,
            @NonNull TextView wheelWidthCount,
            @NonNull TextView boltPatternLabel,
            @NonNull FrameLayout boltPatternBadge,
            @NonNull TextView boltPatternCount,
            @NonNull TextView atdFinishLabel,
            @NonNull FrameLayout atdFinishBadge,
            @NonNull TextView atdFinishCount,
            @NonNull TextView offsetDescriptionLabel,
            @NonNull FrameLayout offsetDescriptionBadge,
            @NonNull TextView offsetDescriptionCount,
            @NonNull RecyclerView recyclerView) {
        // Named fields are set first, straight from the parameters and in parameter order.
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.clearButton = clearButton;
        this.applyButton = applyButton;
        this.availabilityLabel = availabilityLabel;
        this.availabilityBadge = availabilityBadge;
        this.availabilityCount = availabilityCount;
        this.sizeLabel = sizeLabel;
        this.sizeBadge = sizeBadge;
        this.sizeCount = sizeCount;
        this.preferredBrandsLabel = preferredBrandsLabel;
        this.preferredBrandsBadge = preferredBrandsBadge;
        this.preferredBrandsCount = preferredBrandsCount;
        this.brandsLabel = brandsLabel;
        this.brandsBadge = brandsBadge;
        this.brandsCount = brandsCount;
        this.styleLabel = styleLabel;
        this.styleBadge = styleBadge;
        this.styleCount = styleCount;
        this.speedRatingLabel = speedRatingLabel;
        this.speedRatingBadge = speedRatingBadge;
        this.speedRatingCount = speedRatingCount;
        this.mileageWarrantyLabel = mileageWarrantyLabel;
        this.mileageWarrantyBadge = mileageWarrantyBadge;
        this.mileageWarrantyCount = mileageWarrantyCount;
        this.seasonalDesignationLabel = seasonalDesignationLabel;
        this.seasonalDesignationBadge = seasonalDesignationBadge;
        this.seasonalDesignationCount = seasonalDesignationCount;
        this.runFlatLabel = runFlatLabel;
        this.runFlatBadge = runFlatBadge;
        this.runFlatCount = runFlatCount;
        this.marketingProgramsLabel = marketingProgramsLabel;
        this.marketingProgramsBadge = marketingProgramsBadge;
        this.marketingProgramsCount = marketingProgramsCount;
        this.rebatesLabel = rebatesLabel;
        this.rebatesBadge = rebatesBadge;
        this.rebatesCount = rebatesCount;
        this.wheelDiameterLabel = wheelDiameterLabel;
        this.wheelDiameterBadge = wheelDiameterBadge;
        this.wheelDiameterCount = wheelDiameterCount;
        this.wheelWidthLabel = wheelWidthLabel;
        this.wheelWidthBadge = wheelWidthBadge;
        this.wheelWidthCount = wheelWidthCount;
        this.boltPatternLabel = boltPatternLabel;
        this.boltPatternBadge = boltPatternBadge;
        this.boltPatternCount = boltPatternCount;
        this.atdFinishLabel = atdFinishLabel;
        this.atdFinishBadge = atdFinishBadge;
        this.atdFinishCount = atdFinishCount;
        this.offsetDescriptionLabel = offsetDescriptionLabel;
        this.offsetDescriptionBadge = offsetDescriptionBadge;
        this.offsetDescriptionCount = offsetDescriptionCount;
        this.recyclerView = recyclerView;
        // The short-named fields take the same parameter objects as the named fields, so b and
        // availabilityBadge, p0 and availabilityCount, and so on, each hold one view, and a change
        // made through either name shows through the other. Because these fields are final, any
        // new alias must also be assigned here, or the class will not compile.
        this.b = availabilityBadge;
        this.p0 = availabilityCount;
        this.k = sizeBadge;
        this.A0 = sizeCount;
        this.m = preferredBrandsBadge;
        this.w0 = preferredBrandsCount;
        this.l = brandsBadge;
        this.v0 = brandsCount;
        this.o = styleBadge;
        this.C0 = styleCount;
        this.n = speedRatingBadge;
        this.B0 = speedRatingCount;
        this.f = mileageWarrantyBadge;
        this.t0 = mileageWarrantyCount;
        this.j = seasonalDesignationBadge;
        this.z0 = seasonalDesignationCount;
        // Aliases come in badge and count pairs per category, but their letters follow no order of
        // this list, so match each one by its right-hand side, not by its position.
        this.i = runFlatBadge;
        this.y0 = runFlatCount;
        this.e = marketingProgramsBadge;
        this.s0 = marketingProgramsCount;
        this.h = rebatesBadge;
        this.x0 = rebatesCount;
        this.p = wheelDiameterBadge;
        this.D0 = wheelDiameterCount;
        this.q = wheelWidthBadge;
        this.E0 = wheelWidthCount;
        this.d = boltPatternBadge;
        this.r0 = boltPatternCount;
        this.c = atdFinishBadge;
        this.q0 = atdFinishCount;
        this.g = offsetDescriptionBadge;
        this.u0 = offsetDescriptionCount;
    }

    /**
     * Returns the same object as the public rootView field.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and not attached, so the root takes no layout params from a container, and the
     * caller adds it where it is needed.
     */
    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached, because LayoutInflater returns the parent rather than the
        // inflated root when asked to attach, and bind needs the root. The parent is passed only
        // so the root gets its layout params.
        View root = inflater.inflate(R.layout.fragment_filter, parent, false);
        if (attachToParent) {
            // Adding the root by hand afterwards gives the same placement as an attached inflate,
            // while keeping root as the view that is bound.
            parent.addView(root);
        }
        // bind runs after any addView, so a layout that fails to bind has already been added to
        // parent when the exception leaves this method.
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing throws, naming its id.
     */
    @NonNull
    public static FragmentFilterBinding bind(@NonNull View rootView) {
        // The id follows the lookup in progress, so a failure names the missing view.
        int id;
        // A labeled block with one normal exit, the return at its end. Any break skips that return
        // and falls through to the throw, which reads id to name the view.
        missingId: {
            id = R.id.filter_close;
            // findChildViewById takes its type from this variable, so a view with this id that is
            // not an ImageView throws ClassCastException at this assignment, not the missing-view
            // exception.
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.filter_clear;
            TextView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.filter_apply;
            TextView applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }
            // From here the lookups run category by category, label then badge then count,
            // matching the constructor's parameter order. The ids are built from filter_, the
            // category and the part, so they differ from the field names.
            id = R.id.filter_availability_label;
            TextView availabilityLabel = ViewBindings.findChildViewById(rootView, id);
            if (availabilityLabel == null) {
                break missingId;
            }
            id = R.id.filter_availability_badge;
            FrameLayout availabilityBadge = ViewBindings.findChildViewById(rootView, id);
            if (availabilityBadge == null) {
                break missingId;
            }
            id = R.id.filter_availability_count;
            TextView availabilityCount = ViewBindings.findChildViewById(rootView, id);
            if (availabilityCount == null) {
                break missingId;
            }
            id = R.id.filter_size_label;
            TextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (sizeLabel == null) {
                break missingId;
            }
            // Lookups stop at the first miss. If both the size badge and the rebates count were
            // missing, the close, clear and apply lookups, the three availability lookups and the
            // size label lookup would succeed, this one would break with id still
            // R.id.filter_size_badge, and only that id would be reported.
            id = R.id.filter_size_badge;
            FrameLayout sizeBadge = ViewBindings.findChildViewById(rootView, id);
            if (sizeBadge == null) {
                break missingId;
            }
            id = R.id.filter_size_count;
            TextView sizeCount = ViewBindings.findChildViewById(rootView, id);
            if (sizeCount == null) {
                break missingId;
            }
            id = R.id.filter_preferred_brands_label;
            TextView preferredBrandsLabel = ViewBindings.findChildViewById(rootView, id);
            if (preferredBrandsLabel == null) {
                break missingId;
            }
            id = R.id.filter_preferred_brands_badge;
            FrameLayout preferredBrandsBadge = ViewBindings.findChildViewById(rootView, id);
            if (preferredBrandsBadge == null) {
                break missingId;
            }
            id = R.id.filter_preferred_brands_count;
            TextView preferredBrandsCount = ViewBindings.findChildViewById(rootView, id);
            if (preferredBrandsCount == null) {
                break missingId;
            }
            id = R.id.filter_brands_label;
            TextView brandsLabel = ViewBindings.findChildViewById(rootView, id);
            if (brandsLabel == null) {
                break missingId;
            }
            id = R.id.filter_brands_badge;
            FrameLayout brandsBadge = ViewBindings.findChildViewById(rootView, id);
            if (brandsBadge == null) {
                break missingId;
            }
            id = R.id.filter_brands_count;
            TextView brandsCount = ViewBindings.findChildViewById(rootView, id);
            if (brandsCount == null) {
                break missingId;
            }
            id = R.id.filter_style_label;
            TextView styleLabel = ViewBindings.findChildViewById(rootView, id);
            if (styleLabel == null) {
                break missingId;
            }
            id = R.id.filter_style_badge;
            FrameLayout styleBadge = ViewBindings.findChildViewById(rootView, id);
            if (styleBadge == null) {
                break missingId;
            }
            id = R.id.filter_style_count;
            TextView styleCount = ViewBindings.findChildViewById(rootView, id);
            if (styleCount == null) {
                break missingId;
            }
            id = R.id.filter_speed_rating_label;
            TextView speedRatingLabel = ViewBindings.findChildViewById(rootView, id);
            if (speedRatingLabel == null) {
                break missingId;
            }
            id = R.id.filter_speed_rating_badge;
            FrameLayout speedRatingBadge = ViewBindings.findChildViewById(rootView, id);
            if (speedRatingBadge == null) {
                break missingId;
            }
            id = R.id.filter_speed_rating_count;
            TextView speedRatingCount = ViewBindings.findChildViewById(rootView, id);
            if (speedRatingCount == null) {
                break missingId;
            }
            id = R.id.filter_mileage_warranty_label;
            TextView mileageWarrantyLabel = ViewBindings.findChildViewById(rootView, id);
            if (mileageWarrantyLabel == null) {
                break missingId;
            }
            id = R.id.filter_mileage_warranty_badge;
            FrameLayout mileageWarrantyBadge = ViewBindings.findChildViewById(rootView, id);
            if (mileageWarrantyBadge == null) {
                break missingId;
            }
            id = R.id.filter_mileage_warranty_count;
            TextView mileageWarrantyCount = ViewBindings.findChildViewById(rootView, id);
            if (mileageWarrantyCount == null) {
                break missingId;
            }
            id = R.id.filter_seasonal_designation_label;
            TextView seasonalDesignationLabel = ViewBindings.findChildViewById(rootView, id);
            if (seasonalDesignationLabel == null) {
                break missingId;
            }
            id = R.id.filter_seasonal_designation_badge;
            FrameLayout seasonalDesignationBadge = ViewBindings.findChildViewById(rootView, id);
            if (seasonalDesignationBadge == null) {
                break missingId;
            }
            id = R.id.filter_seasonal_designation_count;
            TextView seasonalDesignationCount = ViewBindings.findChildViewById(rootView, id);
            if (seasonalDesignationCount == null) {
                break missingId;
            }
            id = R.id.filter_run_flat_label;
            TextView runFlatLabel = ViewBindings.findChildViewById(rootView, id);
            if (runFlatLabel == null) {
                break missingId;
            }
            id = R.id.filter_run_flat_badge;
            FrameLayout runFlatBadge = ViewBindings.findChildViewById(rootView, id);
            if (runFlatBadge == null) {
                break missingId;
            }
            id = R.id.filter_run_flat_count;
            TextView runFlatCount = ViewBindings.findChildViewById(rootView, id);
            if (runFlatCount == null) {
                break missingId;
            }
            // Each lookup starts from rootView, so a view is found wherever it sits under the
            // root; moving a row into another container does not affect binding as long as its id
            // stays the same.
            id = R.id.filter_marketing_programs_label;
            TextView marketingProgramsLabel = ViewBindings.findChildViewById(rootView, id);
            if (marketingProgramsLabel == null) {
                break missingId;
            }
            id = R.id.filter_marketing_programs_badge;
            FrameLayout marketingProgramsBadge = ViewBindings.findChildViewById(rootView, id);
            if (marketingProgramsBadge == null) {
                break missingId;
            }
            id = R.id.filter_marketing_programs_count;
            TextView marketingProgramsCount = ViewBindings.findChildViewById(rootView, id);
            if (marketingProgramsCount == null) {
                break missingId;
            }
            id = R.id.filter_rebates_label;
            TextView rebatesLabel = ViewBindings.findChildViewById(rootView, id);
            if (rebatesLabel == null) {
                break missingId;
            }
            id = R.id.filter_rebates_badge;
            FrameLayout rebatesBadge = ViewBindings.findChildViewById(rootView, id);
            if (rebatesBadge == null) {
                break missingId;
            }
            id = R.id.filter_rebates_count;
            TextView rebatesCount = ViewBindings.findChildViewById(rootView, id);
            if (rebatesCount == null) {
                break missingId;
            }
            id = R.id.filter_wheel_diameter_label;
            TextView wheelDiameterLabel = ViewBindings.findChildViewById(rootView, id);
            if (wheelDiameterLabel == null) {
                break missingId;
            }
            id = R.id.filter_wheel_diameter_badge;
            FrameLayout wheelDiameterBadge = ViewBindings.findChildViewById(rootView, id);
            if (wheelDiameterBadge == null) {
                break missingId;
            }
            id = R.id.filter_wheel_diameter_count;
            TextView wheelDiameterCount = ViewBindings.findChildViewById(rootView, id);
            if (wheelDiameterCount == null) {
                break missingId;
            }
            id = R.id.filter_wheel_width_label;
            TextView wheelWidthLabel = ViewBindings.findChildViewById(rootView, id);
            if (wheelWidthLabel == null) {
                break missingId;
            }
            id = R.id.filter_wheel_width_badge;
            FrameLayout wheelWidthBadge = ViewBindings.findChildViewById(rootView, id);
            if (wheelWidthBadge == null) {
                break missingId;
            }
            id = R.id.filter_wheel_width_count;
            TextView wheelWidthCount = ViewBindings.findChildViewById(rootView, id);
            if (wheelWidthCount == null) {
                break missingId;
            }
            id = R.id.filter_bolt_pattern_label;
            TextView boltPatternLabel = ViewBindings.findChildViewById(rootView, id);
            if (boltPatternLabel == null) {
                break missingId;
            }
            id = R.id.filter_bolt_pattern_badge;
            FrameLayout boltPatternBadge = ViewBindings.findChildViewById(rootView, id);
            if (boltPatternBadge == null) {
                break missingId;
            }
            id = R.id.filter_bolt_pattern_count;
            TextView boltPatternCount = ViewBindings.findChildViewById(rootView, id);
            if (boltPatternCount == null) {
                break missingId;
            }
            id = R.id.filter_atd_finish_label;
            TextView atdFinishLabel = ViewBindings.findChildViewById(rootView, id);
            if (atdFinishLabel == null) {
                break missingId;
            }
            id = R.id.filter_atd_finish_badge;
            FrameLayout atdFinishBadge = ViewBindings.findChildViewById(rootView, id);
            if (atdFinishBadge == null) {
                break missingId;
            }
            id = R.id.filter_atd_finish_count;
            TextView atdFinishCount = ViewBindings.findChildViewById(rootView, id);
            if (atdFinishCount == null) {
                break missingId;
            }
            id = R.id.filter_offset_description_label;
            TextView offsetDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (offsetDescriptionLabel == null) {
                break missingId;
            }
            id = R.id.filter_offset_description_badge;
            FrameLayout offsetDescriptionBadge = ViewBindings.findChildViewById(rootView, id);
            if (offsetDescriptionBadge == null) {
                break missingId;
            }
            id = R.id.filter_offset_description_count;
            TextView offsetDescriptionCount = ViewBindings.findChildViewById(rootView, id);
            if (offsetDescriptionCount == null) {
                break missingId;
            }
            // The last of the 52 lookups. Reaching the return below means every one of them found
            // a view of the expected type.
            id = R.id.filter_options_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a layout whose top view is not a LinearLayout
            // throws ClassCastException here even after every lookup has passed. Arguments are
            // positional, and the 16 category triples share the same types, so swapping a label
            // and a count here would compile and bind them crosswise.
            return new FragmentFilterBinding((LinearLayout) rootView,
                    closeButton,
                    clearButton,
                    applyButton,
                    availabilityLabel,
                    availabilityBadge,
                    availabilityCount,
                    sizeLabel,
                    sizeBadge,
                    sizeCount,
                    preferredBrandsLabel,
                    preferredBrandsBadge,
                    preferredBrandsCount,
                    brandsLabel,
                    brandsBadge,
                    brandsCount,
                    styleLabel,
                    styleBadge,
                    styleCount,
                    speedRatingLabel,
                    speedRatingBadge,
                    speedRatingCount,
                    mileageWarrantyLabel,
                    mileageWarrantyBadge,
                    mileageWarrantyCount,
                    seasonalDesignationLabel,
                    seasonalDesignationBadge,
                    seasonalDesignationCount,
                    runFlatLabel,
                    runFlatBadge,
                    runFlatCount,
                    marketingProgramsLabel,
                    marketingProgramsBadge,
                    marketingProgramsCount,
                    rebatesLabel,
                    rebatesBadge,
                    rebatesCount,
                    wheelDiameterLabel,
                    wheelDiameterBadge,
                    wheelDiameterCount,
                    wheelWidthLabel,
                    wheelWidthBadge,
                    wheelWidthCount,
                    boltPatternLabel,
                    boltPatternBadge,
                    boltPatternCount,
                    atdFinishLabel,
                    atdFinishBadge,
                    atdFinishCount,
                    offsetDescriptionLabel,
                    offsetDescriptionBadge,
                    offsetDescriptionCount,
                    recyclerView);
        }
        // getResourceName returns the id's full name in package:type/entry form, such as the app
        // package followed by :id/filter_size_badge for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported; any later missing views show up one at a time, on
        // later runs after each earlier one is added.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
