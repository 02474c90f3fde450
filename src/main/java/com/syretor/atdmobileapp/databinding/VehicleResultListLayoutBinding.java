/*
 * Holds four TextViews handed to its constructor, with no root field, inflate or bind method;
 * getRoot returns null, so the caller keeps the layout's root itself.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VehicleResultListLayoutBinding implements ViewBinding
{
    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final TextView textViewThree;
    @NonNull
    public final TextView textViewFour;

    /**
     * Arguments map in order to textViewOne through textViewFour, with no null checks.
     */
    public VehicleResultListLayoutBinding(@NonNull final TextView textView, @NonNull final TextView textView2,
        @NonNull final TextView textView3, @NonNull final TextView textView4) {
        this.textViewOne = textView;
        this.textViewTwo = textView2;
        this.textViewThree = textView3;
        this.textViewFour = textView4;
    }

    public View getRoot() {
        return null;
    }
}
