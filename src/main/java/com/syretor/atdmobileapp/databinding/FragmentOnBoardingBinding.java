package com.syretor.atdmobileapp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding for onboarding, which holds a ViewPager2 in a ConstraintLayout root.
 */
public final class FragmentOnBoardingBinding implements ViewBinding {

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ConstraintLayout root;

    public FragmentOnBoardingBinding(@NonNull ConstraintLayout root, @NonNull ViewPager2 pager) {
        this.root = root;
        this.pager = pager;
    }
}
