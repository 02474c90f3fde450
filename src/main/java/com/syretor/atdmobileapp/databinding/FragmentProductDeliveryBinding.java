package com.syretor.atdmobileapp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is a RelativeLayout; only the root view is kept.
 */
public final class FragmentProductDeliveryBinding implements ViewBinding {
    public final RelativeLayout rootView;

    // the text view is part of the layout but not kept by this binding
    public FragmentProductDeliveryBinding(RelativeLayout rootView, TextView textView) {
        this.rootView = rootView;
    }
}
