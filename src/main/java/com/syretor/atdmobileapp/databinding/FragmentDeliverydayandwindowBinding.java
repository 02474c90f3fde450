/*
 * Binds the fragment_deliverydayandwindow layout and exposes its six child views, a
 * MaterialCalendarView among them, as typed final fields. The inflate overloads create the tree
 * and hand its root to bind. bind resolves the children in a fixed order and throws on the first
 * one it cannot find. Otherwise the binding only keeps references to the views, so reading a field
 * never repeats a lookup.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_deliverydayandwindow.xml: the close icon, the title, the month calendar, the day title and the delivery button.
 */
public final class FragmentDeliverydayandwindowBinding implements ViewBinding {

    /**
     * The top of the tree, returned by getRoot. bind sets it by casting the view it is given, so
     * there is no id lookup for it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialCalendarView calendarView;

    @NonNull
    public final TextView dayTitle;

    @NonNull
    public final Button deliveryButton;

    public FragmentDeliverydayandwindowBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconView, @NonNull TextView titleText, @NonNull ProgressBar progressBar, @NonNull MaterialCalendarView calendarView, @NonNull TextView dayTitle, @NonNull Button deliveryButton) {
        this.root = root;
        this.iconView = iconView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.calendarView = calendarView;
        this.dayTitle = dayTitle;
        this.deliveryButton = deliveryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDeliverydayandwindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, leaving the caller to place the returned root
        // in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliverydayandwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind needs;
        // parent, if given, only supplies layout params here.
        View view = inflater.inflate(R.layout.fragment_deliverydayandwindow, parent, false);
        // Attachment happens by hand after inflation, so passing true with a null parent is not
        // allowed.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentDeliverydayandwindowBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a null result breaks out with id still naming that
        // view. Example: if only the calendar is absent, the first three lookups succeed, id is
        // left at R.id.delivery_calendar_view, the later lookups never run, and the exception
        // names it.
        missingId: {
            id = R.id.delivery_icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.delivery_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.delivery_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.delivery_calendar_view;
            MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.delivery_day_title;
            TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
            if (dayTitle == null) {
                break missingId;
            }

            id = R.id.delivery_button;
            Button deliveryButton = ViewBindings.findChildViewById(rootView, id);
            if (deliveryButton == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast requires the layout's top
            // element to be a ConstraintLayout, otherwise ClassCastException.
            return new FragmentDeliverydayandwindowBinding((ConstraintLayout) rootView, iconView, titleText, progressBar, calendarView, dayTitle, deliveryButton);
        }
        // Converts the stored numeric id to its resource name so the message says which view is
        // missing.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
