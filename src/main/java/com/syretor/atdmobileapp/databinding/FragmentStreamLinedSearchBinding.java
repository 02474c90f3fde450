package com.syretor.atdmobileapp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a RelativeLayout root and two text views, passed to the constructor in field order.
 */
public final class FragmentStreamLinedSearchBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public FragmentStreamLinedSearchBinding(RelativeLayout rootView, TextView firstTextView,
            TextView secondTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
