/*
 * Wraps the fragment_create_my_list layout in typed fields. inflate builds the view tree and
 * passes it to bind, which looks up ten children by id in a fixed order and stores them with the
 * root. The root stays an untyped View, so only the ten child lookups can make binding fail. When
 * one is missing, bind throws with that view's resource name instead of returning a partial
 * binding.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_create_my_list.xml: the list name, share and recurring switches, start date, frequency and the submit and cancel buttons.
 */
public final class FragmentCreateMyListBinding implements ViewBinding {

    /**
     * Kept as View with no cast, so any layout root type binds. getRoot returns it unchanged.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Filled from create_list_close. Most children here come from ids beginning with create_list_,
     * except the two check boxes, whose ids are share_list_check_box and recurring_check_box.
     */
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final CheckBox shareListCheckBox;

    @NonNull
    public final CheckBox recurringCheckBox;

    /**
     * The date field is an editable EditText, while frequencyInput below is a plain TextView. Text
     * is typed into the first and only set by code or shown for the second, judging by the view
     * types.
     */
    @NonNull
    public final EditText dateInput;

    /**
     * Typed TextView, not EditText, so reading it gives whatever text was last set on it. There is
     * no keyboard input unless the layout itself makes it editable.
     */
    @NonNull
    public final TextView frequencyInput;

    /**
     * Both submit and cancel are TextView, so their clicks are handled through View listeners.
     * Button-specific behavior is not implied by these types.
     */
    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Several parameters share a type, such as two CheckBox, two EditText and four TextView. bind
     * must pass them in exactly this order, because a swap of two same-typed arguments compiles
     * and binds the wrong views.
     */
    public FragmentCreateMyListBinding(@NonNull View rootView, @NonNull TextView titleText, @NonNull ImageView closeButton, @NonNull EditText nameInput, @NonNull CheckBox shareListCheckBox, @NonNull CheckBox recurringCheckBox, @NonNull EditText dateInput, @NonNull TextView frequencyInput, @NonNull TextView submitButton, @NonNull TextView cancelButton, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.nameInput = nameInput;
        this.shareListCheckBox = shareListCheckBox;
        this.recurringCheckBox = recurringCheckBox;
        this.dateInput = dateInput;
        this.frequencyInput = frequencyInput;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateMyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateMyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from returning the parent, so bind always gets the layout root.
        // A true attachToParent then needs a non-null parent, because addView is called on it.
        View view = inflater.inflate(R.layout.fragment_create_my_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentCreateMyListBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks here to the throw, and id keeps the id being tried. Example:
        // create_list_title through create_list_date_input are all found but
        // create_list_frequency_input is not, so the exception names create_list_frequency_input
        // and the three later lookups are never attempted.
        missingId: {
            id = R.id.create_list_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.create_list_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.create_list_name_input;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.share_list_check_box;
            // findChildViewById searches only below rootView, so the root's own id is never
            // matched by these lookups.
            CheckBox shareListCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (shareListCheckBox == null) {
                break missingId;
            }

            id = R.id.recurring_check_box;
            CheckBox recurringCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (recurringCheckBox == null) {
                break missingId;
            }

            id = R.id.create_list_date_input;
            EditText dateInput = ViewBindings.findChildViewById(rootView, id);
            if (dateInput == null) {
                break missingId;
            }

            id = R.id.create_list_frequency_input;
            TextView frequencyInput = ViewBindings.findChildViewById(rootView, id);
            if (frequencyInput == null) {
                break missingId;
            }

            id = R.id.create_list_submit;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.create_list_cancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.create_list_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed, so every field of the new binding refers
            // to a view in this tree.
            return new FragmentCreateMyListBinding((View) rootView, titleText, closeButton, nameInput, shareListCheckBox, recurringCheckBox, dateInput, frequencyInput, submitButton, cancelButton, progressBar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
