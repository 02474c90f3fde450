/*
 * Gives the seasonal designation screen typed access to its ScrollView root and seven child views:
 * a LinearLayout card, imgClearAll, imgCancel, three season check boxes and btnApply. The
 * one-argument inflate passes no parent, the three-argument inflate inflates against an optional
 * parent, and both hand the tree to bind. bind is the only caller of the private constructor, so a
 * binding exists only when every lookup succeeded.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the seasonal designation picker: clear-all text, cancel icon, a card,
 * three season check boxes and the apply button.
 */
public final class FragmentSeasonalDesignationBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout materialCardView;

    @NonNull
    public final TextView imgClearAll;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final CheckBox chkAllSeason;

    @NonNull
    public final CheckBox chkSummer;

    @NonNull
    public final CheckBox chkWinters;

    @NonNull
    public final TextView btnApply;

    private FragmentSeasonalDesignationBinding(@NonNull ScrollView rootView, @NonNull LinearLayout materialCardView, @NonNull TextView imgClearAll, @NonNull ImageView imgCancel, @NonNull CheckBox chkAllSeason, @NonNull CheckBox chkSummer, @NonNull CheckBox chkWinters, @NonNull TextView btnApply) {
        this.rootView = rootView;
        this.materialCardView = materialCardView;
        this.imgClearAll = imgClearAll;
        this.imgCancel = imgCancel;
        this.chkAllSeason = chkAllSeason;
        this.chkSummer = chkSummer;
        this.chkWinters = chkWinters;
        this.btnApply = btnApply;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSeasonalDesignationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params generated by a container; callers that
        // need them use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeasonalDesignationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_seasonal_designation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentSeasonalDesignationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching; a break leaves the block with id still
        // naming the view that was not found, and the code after the block turns it into the
        // message. Example: if chkSummer is absent, materialCardView through chkAllSeason are
        // found, id is left at R.id.chkSummer, and the exception names chkSummer while chkWinters
        // and btnApply are never looked up.
        missingId: {
            id = R.id.materialCardView;
            LinearLayout materialCardView = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView == null) {
                break missingId;
            }

            id = R.id.imgClearAll;
            // findChildViewById is generic, so this assignment casts; a view with this id that is
            // not a TextView throws ClassCastException rather than the missing-view message.
            TextView imgClearAll = ViewBindings.findChildViewById(rootView, id);
            if (imgClearAll == null) {
                break missingId;
            }

            id = R.id.imgCancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.chkAllSeason;
            CheckBox chkAllSeason = ViewBindings.findChildViewById(rootView, id);
            if (chkAllSeason == null) {
                break missingId;
            }

            id = R.id.chkSummer;
            CheckBox chkSummer = ViewBindings.findChildViewById(rootView, id);
            if (chkSummer == null) {
                break missingId;
            }

            id = R.id.chkWinters;
            CheckBox chkWinters = ViewBindings.findChildViewById(rootView, id);
            if (chkWinters == null) {
                break missingId;
            }

            id = R.id.btnApply;
            TextView btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ScrollView; any other root type throws
            // ClassCastException here.
            return new FragmentSeasonalDesignationBinding((ScrollView) rootView, materialCardView, imgClearAll, imgCancel, chkAllSeason, chkSummer, chkWinters, btnApply);
        }
        // getResourceName gives the full package:type/entry name, so the message ends in id/
        // followed by the entry name of the missing view.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
