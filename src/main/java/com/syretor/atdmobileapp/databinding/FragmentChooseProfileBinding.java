/*
 * Binds the fragment_choose_profile layout, a ConstraintLayout with avatar and check_icon images
 * and a progress_bar ProgressBar. inflate builds the view, attaches it if asked, and hands it to
 * bind, which either returns a binding holding all three children and the root or throws naming
 * the first one not found.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.syretor.atdmobileapp.R;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentChooseProfileBinding implements ViewBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout root;

    public FragmentChooseProfileBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatar, @NonNull ImageView checkIcon, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.avatar = avatar;
        this.checkIcon = checkIcon;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentChooseProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent only gives the root its layout params.
        View view = inflater.inflate(R.layout.fragment_choose_profile, parent, false);
        if (attachToParent) {
            // This precedes bind, so a failed lookup leaves the view attached; a null parent with
            // the flag set throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentChooseProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run avatar, check_icon, progress_bar; id always holds the current one, so a
            // missing check_icon is reported as R.id.check_icon.
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.check_icon;
            ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentChooseProfileBinding((ConstraintLayout) rootView, avatar, checkIcon, progressBar);
        }
        // getResourceName expands the id into its package:type/name form for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
