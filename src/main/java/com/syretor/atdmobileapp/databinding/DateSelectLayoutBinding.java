/*
 * Binds the date_select_layout layout, a ConstraintLayout holding a date icon, start and end date
 * texts and a label. inflate inflates and optionally attaches the view before bind looks up the
 * four children, returning a binding only when all are present and otherwise throwing with the
 * first missing id.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

public final class DateSelectLayoutBinding implements ViewBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final TextView endDate;

    @NonNull
    public final TextView label;

    public DateSelectLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull TextView startDate, @NonNull TextView endDate, @NonNull TextView label) {
        this.root = root;
        this.icon = icon;
        this.startDate = startDate;
        this.endDate = endDate;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DateSelectLayoutBinding bind(@NonNull View view) {
        // Lookups run date_icon, start_date, end_date, date_label, with id set just before each;
        // if only end_date is absent, the ifs fall through with id equal to R.id.end_date.
        int id = R.id.date_icon;
        ImageView icon = (ImageView)ViewBindings.findChildViewById(view, R.id.date_icon);
        if (icon != null) {
            id = R.id.start_date;
            TextView startDate = (TextView)ViewBindings.findChildViewById(view, R.id.start_date);
            if (startDate != null) {
                id = R.id.end_date;
                TextView endDate = (TextView)ViewBindings.findChildViewById(view, R.id.end_date);
                if (endDate != null) {
                    id = R.id.date_label;
                    TextView label = (TextView)ViewBindings.findChildViewById(view, R.id.date_label);
                    if (label != null) {
                        // Throws ClassCastException if the root is not a ConstraintLayout.
                        return new DateSelectLayoutBinding((ConstraintLayout)view, icon, startDate, endDate, label);
                    }
                }
            }
        }

        // getResourceName gives the id's package:type/name form for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DateSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent only provides layout params for the root.
        View root = inflater.inflate(R.layout.date_select_layout, parent, false);
        if (attachToParent) {
            // Added before bind, so the view stays in the parent if bind throws; a null parent
            // with the flag set throws here.
            parent.addView(root);
        }
        return bind(root);
    }
}
