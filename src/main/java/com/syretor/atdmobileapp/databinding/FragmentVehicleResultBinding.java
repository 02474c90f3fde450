package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import com.syretor.atdmobileapp.R;

/**
 * Binding for the vehicle results layout: the root alone, which is all the code uses.
 */
public final class FragmentVehicleResultBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public FragmentVehicleResultBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentVehicleResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVehicleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_vehicle_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The layout has no child views the code uses: the root alone is bound.
     */
    @NonNull
    public static FragmentVehicleResultBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentVehicleResultBinding((FrameLayout) rootView);
    }
}
