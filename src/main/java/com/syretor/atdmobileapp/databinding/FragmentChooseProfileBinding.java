package com.syretor.atdmobileapp.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the choose profile screen, with an avatar, a check icon and a progress bar.
 */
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
}
