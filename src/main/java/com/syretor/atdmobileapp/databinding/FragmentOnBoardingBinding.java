/*
 * Binds the fragment_on_boarding layout, a ConstraintLayout holding one ViewPager2. Both inflate
 * overloads end in bind, which needs only the pager child and returns a binding with it and the
 * root, or throws naming pager when it is absent.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.syretor.atdmobileapp.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentOnBoardingBinding implements ViewBinding {

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ConstraintLayout root;

    public FragmentOnBoardingBinding(@NonNull ConstraintLayout root, @NonNull ViewPager2 pager) {
        this.root = root;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent only supplies layout params for the root.
        View view = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
        if (attachToParent) {
            // Runs before bind, so a missing pager leaves the view attached; a null parent with
            // attachToParent true throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup, so a break always reports R.id.pager.
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentOnBoardingBinding((ConstraintLayout) rootView, pager);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
