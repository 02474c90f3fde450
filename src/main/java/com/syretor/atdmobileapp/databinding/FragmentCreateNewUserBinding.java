/*
 * Binds the fragment_create_new_user form to typed fields. inflate builds the view tree and hands
 * it to bind, which makes 49 lookups by id in a fixed order and builds one binding from the
 * results and the LinearLayout root. The fields cover the contact text inputs with their error
 * indicators, a location picker row, two permission groups, paired email and SMS alert check
 * boxes, a progress bar and two action texts. The binding only holds references and links none of
 * these views together. Any grouping, validation or enabling is done by the code that uses it. A
 * missing view makes bind throw rather than return a partial binding.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_create_new_user.xml: the new contact's name, e-mail and phone with their error marks, location choice, permissions, alert checkboxes and buttons.
 */
public final class FragmentCreateNewUserBinding implements ViewBinding {

    /**
     * bind casts the given view to LinearLayout, so a root of any other type fails with a
     * ClassCastException before the binding is built.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Filled from iv_close. The ids here mix two styles: some match the field names, as
     * et_first_name does, and others begin with create_user_.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Found under create_user_scroll_view. Code that wants to bring an error into sight can scroll
     * this view, since the fields sit in the same tree.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLastName;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPhoneNumber;

    /**
     * One TextView serves both name fields, while each name field has its own error icon below. A
     * name error message therefore cannot say which of the two names is wrong unless the caller
     * writes that into the text.
     */
    @NonNull
    public final TextView tvNameError;

    /**
     * The email and phone fields each have one error text here and one error icon further down, in
     * the same order as the inputs.
     */
    @NonNull
    public final TextView tvEmailError;

    @NonNull
    public final TextView tvPhoneError;

    /**
     * First of four error icons, one per input: first name, last name, email and phone. They are
     * ImageView and hold no state beyond what the caller sets.
     */
    @NonNull
    public final ImageView ivFirstNameError;

    @NonNull
    public final ImageView ivLastNameError;

    @NonNull
    public final ImageView ivEmailError;

    @NonNull
    public final ImageView ivPhoneError;

    /**
     * The location row is three separate views: this container, the text showing the current
     * choice and the dropdown arrow. Whichever of them receives clicks, the caller wires the
     * handler itself.
     */
    @NonNull
    public final LinearLayout locationLayout;

    /**
     * Found under create_user_selected_location. It is a TextView, so the chosen location is shown
     * as text and not kept as a selection by this view.
     */
    @NonNull
    public final TextView tvSelectedLocation;

    @NonNull
    public final ImageView ivLocationDropdown;

    /**
     * Permission check box for the staff group. Seven option boxes follow, and nothing here ties
     * their checked state to this one.
     */
    @NonNull
    public final CheckBox cbStaffPermission;

    /**
     * First of seven staff options numbered 1 to 7 from ids cb_staff_option1 to cb_staff_option7.
     * Any code looping over them must list the fields by hand, because they are separate fields
     * and not an array.
     */
    @NonNull
    public final CheckBox cbStaffOption1;

    @NonNull
    public final CheckBox cbStaffOption2;

    @NonNull
    public final CheckBox cbStaffOption3;

    @NonNull
    public final CheckBox cbStaffOption4;

    @NonNull
    public final CheckBox cbStaffOption5;

    @NonNull
    public final CheckBox cbStaffOption6;

    @NonNull
    public final CheckBox cbStaffOption7;

    /**
     * Permission box for the communication group, followed by six numbered options from
     * cb_comm_option1 to cb_comm_option6. That is one fewer than the staff group.
     */
    @NonNull
    public final CheckBox cbCommPermission;

    @NonNull
    public final CheckBox cbCommOption1;

    @NonNull
    public final CheckBox cbCommOption2;

    @NonNull
    public final CheckBox cbCommOption3;

    @NonNull
    public final CheckBox cbCommOption4;

    @NonNull
    public final CheckBox cbCommOption5;

    @NonNull
    public final CheckBox cbCommOption6;

    /**
     * The only alert with an email box and no SMS box. Every later alert appears as an email field
     * directly followed by its SMS field.
     */
    @NonNull
    public final CheckBox cbEmailTransactionSummary;

    /**
     * First email and SMS pair. The pairs run arrival, cancelled, complete, initial ETA, initial
     * ETA details and updated ETA, in the same order in the fields, the constructor and bind.
     */
    @NonNull
    public final CheckBox cbEmailDeliveryArrival;

    @NonNull
    public final CheckBox cbSmsDeliveryArrival;

    @NonNull
    public final CheckBox cbEmailDeliveryCancelled;

    @NonNull
    public final CheckBox cbSmsDeliveryCancelled;

    @NonNull
    public final CheckBox cbEmailDeliveryComplete;

    @NonNull
    public final CheckBox cbSmsDeliveryComplete;

    @NonNull
    public final CheckBox cbEmailInitialDeliveryEta;

    @NonNull
    public final CheckBox cbSmsInitialDeliveryEta;

    @NonNull
    public final CheckBox cbEmailInitialDeliveryEtaDetails;

    @NonNull
    public final CheckBox cbSmsInitialDeliveryEtaDetails;

    @NonNull
    public final CheckBox cbEmailUpdatedEta;

    @NonNull
    public final CheckBox cbSmsUpdatedEta;

    /**
     * Location-level email and SMS alert boxes, separate from the per-event pairs above.
     */
    @NonNull
    public final CheckBox cbLocationEmailAlerts;

    @NonNull
    public final CheckBox cbLocationSmsAlerts;

    /**
     * Found under create_user_progress_bar. It is an ordinary view reference, so showing or hiding
     * it during work is up to the caller.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Cancel comes from create_user_cancel, while submit below comes from tv_submit, so the two
     * action ids do not share a prefix.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Fifty parameters in all, with 31 of them CheckBox. Swapping any two same-typed arguments
     * still compiles but binds the wrong box, so the argument list in bind must keep exactly this
     * order.
     */
    public FragmentCreateNewUserBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose, @NonNull ScrollView scrollView, @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etEmail, @NonNull EditText etPhoneNumber, @NonNull TextView tvNameError, @NonNull TextView tvEmailError, @NonNull TextView tvPhoneError, @NonNull ImageView ivFirstNameError, @NonNull ImageView ivLastNameError, @NonNull ImageView ivEmailError, @NonNull ImageView ivPhoneError, @NonNull LinearLayout locationLayout, @NonNull TextView tvSelectedLocation, @NonNull ImageView ivLocationDropdown, @NonNull CheckBox cbStaffPermission, @NonNull CheckBox cbStaffOption1, @NonNull CheckBox cbStaffOption2, @NonNull CheckBox cbStaffOption3, @NonNull CheckBox cbStaffOption4, @NonNull CheckBox cbStaffOption5, @NonNull CheckBox cbStaffOption6, @NonNull CheckBox cbStaffOption7, @NonNull CheckBox cbCommPermission, @NonNull CheckBox cbCommOption1, @NonNull CheckBox cbCommOption2, @NonNull CheckBox cbCommOption3, @NonNull CheckBox cbCommOption4, @NonNull CheckBox cbCommOption5, @NonNull CheckBox cbCommOption6, @NonNull CheckBox cbEmailTransactionSummary, @NonNull CheckBox cbEmailDeliveryArrival, @NonNull CheckBox cbSmsDeliveryArrival, @NonNull CheckBox cbEmailDeliveryCancelled, @NonNull CheckBox cbSmsDeliveryCancelled, @NonNull CheckBox cbEmailDeliveryComplete, @NonNull CheckBox cbSmsDeliveryComplete, @NonNull CheckBox cbEmailInitialDeliveryEta, @NonNull CheckBox cbSmsInitialDeliveryEta, @NonNull CheckBox cbEmailInitialDeliveryEtaDetails, @NonNull CheckBox cbSmsInitialDeliveryEtaDetails, @NonNull CheckBox cbEmailUpdatedEta, @NonNull CheckBox cbSmsUpdatedEta, @NonNull CheckBox cbLocationEmailAlerts, @NonNull CheckBox cbLocationSmsAlerts, @NonNull ProgressBar progressBar, @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
        this.root = root;
        this.ivClose = ivClose;
        this.scrollView = scrollView;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etEmail = etEmail;
        this.etPhoneNumber = etPhoneNumber;
        this.tvNameError = tvNameError;
        this.tvEmailError = tvEmailError;
        this.tvPhoneError = tvPhoneError;
        this.ivFirstNameError = ivFirstNameError;
        this.ivLastNameError = ivLastNameError;
        this.ivEmailError = ivEmailError;
        this.ivPhoneError = ivPhoneError;
        this.locationLayout = locationLayout;
        this.tvSelectedLocation = tvSelectedLocation;
        this.ivLocationDropdown = ivLocationDropdown;
        this.cbStaffPermission = cbStaffPermission;
        this.cbStaffOption1 = cbStaffOption1;
        this.cbStaffOption2 = cbStaffOption2;
        this.cbStaffOption3 = cbStaffOption3;
        this.cbStaffOption4 = cbStaffOption4;
        this.cbStaffOption5 = cbStaffOption5;
        this.cbStaffOption6 = cbStaffOption6;
        this.cbStaffOption7 = cbStaffOption7;
        this.cbCommPermission = cbCommPermission;
        this.cbCommOption1 = cbCommOption1;
        this.cbCommOption2 = cbCommOption2;
        this.cbCommOption3 = cbCommOption3;
        this.cbCommOption4 = cbCommOption4;
        this.cbCommOption5 = cbCommOption5;
        this.cbCommOption6 = cbCommOption6;
        this.cbEmailTransactionSummary = cbEmailTransactionSummary;
        this.cbEmailDeliveryArrival = cbEmailDeliveryArrival;
        this.cbSmsDeliveryArrival = cbSmsDeliveryArrival;
        this.cbEmailDeliveryCancelled = cbEmailDeliveryCancelled;
        this.cbSmsDeliveryCancelled = cbSmsDeliveryCancelled;
        this.cbEmailDeliveryComplete = cbEmailDeliveryComplete;
        this.cbSmsDeliveryComplete = cbSmsDeliveryComplete;
        this.cbEmailInitialDeliveryEta = cbEmailInitialDeliveryEta;
        this.cbSmsInitialDeliveryEta = cbSmsInitialDeliveryEta;
        this.cbEmailInitialDeliveryEtaDetails = cbEmailInitialDeliveryEtaDetails;
        this.cbSmsInitialDeliveryEtaDetails = cbSmsInitialDeliveryEtaDetails;
        this.cbEmailUpdatedEta = cbEmailUpdatedEta;
        this.cbSmsUpdatedEta = cbSmsUpdatedEta;
        this.cbLocationEmailAlerts = cbLocationEmailAlerts;
        this.cbLocationSmsAlerts = cbLocationSmsAlerts;
        this.progressBar = progressBar;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCreateNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching and returning the parent, so bind always gets
        // the layout's LinearLayout root. A true attachToParent then needs a non-null parent for
        // addView.
        View view = inflater.inflate(R.layout.fragment_create_new_user, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentCreateNewUserBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the throw with id holding the id tried, and lookups run in
        // constructor order. Example: if both cb_staff_option3 and tv_submit are missing,
        // cb_staff_option3 is checked first, so only it is named and tv_submit is never looked up.
        missingId: {
            id = R.id.iv_close;
            // ViewBindings.findChildViewById searches below rootView but not rootView itself, so
            // none of the 49 ids may belong to the root.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.create_user_scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.et_first_name;
            EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.et_last_name;
            EditText etLastName = ViewBindings.findChildViewById(rootView, id);
            if (etLastName == null) {
                break missingId;
            }

            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_phone_number;
            EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            // Error texts and icons are looked up like the inputs and are just as required.
            // Removing one from the layout makes the whole bind fail, not only that field.
            id = R.id.tv_name_error;
            TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
            if (tvNameError == null) {
                break missingId;
            }

            id = R.id.tv_email_error;
            TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailError == null) {
                break missingId;
            }

            id = R.id.tv_phone_error;
            TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneError == null) {
                break missingId;
            }

            id = R.id.iv_first_name_error;
            ImageView ivFirstNameError = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstNameError == null) {
                break missingId;
            }

            id = R.id.iv_last_name_error;
            ImageView ivLastNameError = ViewBindings.findChildViewById(rootView, id);
            if (ivLastNameError == null) {
                break missingId;
            }

            id = R.id.iv_email_error;
            ImageView ivEmailError = ViewBindings.findChildViewById(rootView, id);
            if (ivEmailError == null) {
                break missingId;
            }

            id = R.id.iv_phone_error;
            ImageView ivPhoneError = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneError == null) {
                break missingId;
            }

            id = R.id.create_user_location_layout;
            LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.create_user_selected_location;
            TextView tvSelectedLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedLocation == null) {
                break missingId;
            }

            id = R.id.create_user_location_dropdown;
            ImageView ivLocationDropdown = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationDropdown == null) {
                break missingId;
            }

            // The staff group lookups follow, first the permission box and then options 1 to 7. If
            // one option id is renamed in the layout, the exception names that option.
            id = R.id.cb_staff_permission;
            CheckBox cbStaffPermission = ViewBindings.findChildViewById(rootView, id);
            if (cbStaffPermission == null) {
                break missingId;
            }

            id = R.id.cb_staff_option1;
            CheckBox cbStaffOption1 = ViewBindings.findChildViewById(rootView, id);
            if (cbStaffOption1 == null) {
                break missingId;
            }

            id = R.id.cb_staff_option2;
            CheckBox cbStaffOption2 = ViewBindings.findChildViewById(rootView, id);
            if (cbStaffOption2 == null) {
                break missingId;
            }

            id = R.id.cb_staff_option3;
            CheckBox cbStaffOption3 = ViewBindings.findChildViewById(rootView, id);
            if (cbStaffOption3 == null) {
                break missingId;
            }

            id = R.id.cb_staff_option4;
            CheckBox cbStaffOption4 = ViewBindings.findChildViewById(rootView, id);
            if (cbStaffOption4 == null) {
                break missingId;
            }

            id = R.id.cb_staff_option5;
            CheckBox cbStaffOption5 = ViewBindings.findChildViewById(rootView, id);
            if (cbStaffOption5 == null) {
                break missingId;
            }

            id = R.id.cb_staff_option6;
            CheckBox cbStaffOption6 = ViewBindings.findChildViewById(rootView, id);
            if (cbStaffOption6 == null) {
                break missingId;
            }

            id = R.id.cb_staff_option7;
            CheckBox cbStaffOption7 = ViewBindings.findChildViewById(rootView, id);
            if (cbStaffOption7 == null) {
                break missingId;
            }

            // The communication group comes next: its permission box and then six option lookups.
            id = R.id.cb_comm_permission;
            CheckBox cbCommPermission = ViewBindings.findChildViewById(rootView, id);
            if (cbCommPermission == null) {
                break missingId;
            }

            id = R.id.cb_comm_option1;
            CheckBox cbCommOption1 = ViewBindings.findChildViewById(rootView, id);
            if (cbCommOption1 == null) {
                break missingId;
            }

            id = R.id.cb_comm_option2;
            CheckBox cbCommOption2 = ViewBindings.findChildViewById(rootView, id);
            if (cbCommOption2 == null) {
                break missingId;
            }

            id = R.id.cb_comm_option3;
            CheckBox cbCommOption3 = ViewBindings.findChildViewById(rootView, id);
            if (cbCommOption3 == null) {
                break missingId;
            }

            id = R.id.cb_comm_option4;
            CheckBox cbCommOption4 = ViewBindings.findChildViewById(rootView, id);
            if (cbCommOption4 == null) {
                break missingId;
            }

            id = R.id.cb_comm_option5;
            CheckBox cbCommOption5 = ViewBindings.findChildViewById(rootView, id);
            if (cbCommOption5 == null) {
                break missingId;
            }

            id = R.id.cb_comm_option6;
            CheckBox cbCommOption6 = ViewBindings.findChildViewById(rootView, id);
            if (cbCommOption6 == null) {
                break missingId;
            }

            // The alert boxes follow: transaction summary, then email and SMS pairs in the same
            // order as the fields.
            id = R.id.cb_email_transaction_summary;
            CheckBox cbEmailTransactionSummary = ViewBindings.findChildViewById(rootView, id);
            if (cbEmailTransactionSummary == null) {
                break missingId;
            }

            id = R.id.cb_email_delivery_arrival;
            CheckBox cbEmailDeliveryArrival = ViewBindings.findChildViewById(rootView, id);
            if (cbEmailDeliveryArrival == null) {
                break missingId;
            }

            id = R.id.cb_sms_delivery_arrival;
            CheckBox cbSmsDeliveryArrival = ViewBindings.findChildViewById(rootView, id);
            if (cbSmsDeliveryArrival == null) {
                break missingId;
            }

            id = R.id.cb_email_delivery_cancelled;
            CheckBox cbEmailDeliveryCancelled = ViewBindings.findChildViewById(rootView, id);
            if (cbEmailDeliveryCancelled == null) {
                break missingId;
            }

            id = R.id.cb_sms_delivery_cancelled;
            CheckBox cbSmsDeliveryCancelled = ViewBindings.findChildViewById(rootView, id);
            if (cbSmsDeliveryCancelled == null) {
                break missingId;
            }

            id = R.id.cb_email_delivery_complete;
            CheckBox cbEmailDeliveryComplete = ViewBindings.findChildViewById(rootView, id);
            if (cbEmailDeliveryComplete == null) {
                break missingId;
            }

            id = R.id.cb_sms_delivery_complete;
            CheckBox cbSmsDeliveryComplete = ViewBindings.findChildViewById(rootView, id);
            if (cbSmsDeliveryComplete == null) {
                break missingId;
            }

            id = R.id.cb_email_initial_delivery_eta;
            CheckBox cbEmailInitialDeliveryEta = ViewBindings.findChildViewById(rootView, id);
            if (cbEmailInitialDeliveryEta == null) {
                break missingId;
            }

            id = R.id.cb_sms_initial_delivery_eta;
            CheckBox cbSmsInitialDeliveryEta = ViewBindings.findChildViewById(rootView, id);
            if (cbSmsInitialDeliveryEta == null) {
                break missingId;
            }

            id = R.id.cb_email_initial_delivery_eta_details;
            CheckBox cbEmailInitialDeliveryEtaDetails = ViewBindings.findChildViewById(rootView, id);
            if (cbEmailInitialDeliveryEtaDetails == null) {
                break missingId;
            }

            id = R.id.cb_sms_initial_delivery_eta_details;
            CheckBox cbSmsInitialDeliveryEtaDetails = ViewBindings.findChildViewById(rootView, id);
            if (cbSmsInitialDeliveryEtaDetails == null) {
                break missingId;
            }

            id = R.id.cb_email_updated_eta;
            CheckBox cbEmailUpdatedEta = ViewBindings.findChildViewById(rootView, id);
            if (cbEmailUpdatedEta == null) {
                break missingId;
            }

            id = R.id.cb_sms_updated_eta;
            CheckBox cbSmsUpdatedEta = ViewBindings.findChildViewById(rootView, id);
            if (cbSmsUpdatedEta == null) {
                break missingId;
            }

            id = R.id.cb_location_email_alerts;
            CheckBox cbLocationEmailAlerts = ViewBindings.findChildViewById(rootView, id);
            if (cbLocationEmailAlerts == null) {
                break missingId;
            }

            id = R.id.cb_location_sms_alerts;
            CheckBox cbLocationSmsAlerts = ViewBindings.findChildViewById(rootView, id);
            if (cbLocationSmsAlerts == null) {
                break missingId;
            }

            // The last three lookups are the progress bar and the two action texts. tv_submit is
            // tried last, so its absence is reported only when every earlier view exists.
            id = R.id.create_user_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.create_user_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all 49 lookups succeed. A wrong root
            // type is therefore reported only once every child has been found.
            return new FragmentCreateNewUserBinding((LinearLayout) rootView, ivClose, scrollView, etFirstName, etLastName, etEmail, etPhoneNumber, tvNameError, tvEmailError, tvPhoneError, ivFirstNameError, ivLastNameError, ivEmailError, ivPhoneError, locationLayout, tvSelectedLocation, ivLocationDropdown, cbStaffPermission, cbStaffOption1, cbStaffOption2, cbStaffOption3, cbStaffOption4, cbStaffOption5, cbStaffOption6, cbStaffOption7, cbCommPermission, cbCommOption1, cbCommOption2, cbCommOption3, cbCommOption4, cbCommOption5, cbCommOption6, cbEmailTransactionSummary, cbEmailDeliveryArrival, cbSmsDeliveryArrival, cbEmailDeliveryCancelled, cbSmsDeliveryCancelled, cbEmailDeliveryComplete, cbSmsDeliveryComplete, cbEmailInitialDeliveryEta, cbSmsInitialDeliveryEta, cbEmailInitialDeliveryEtaDetails, cbSmsInitialDeliveryEtaDetails, cbEmailUpdatedEta, cbSmsUpdatedEta, cbLocationEmailAlerts, cbLocationSmsAlerts, progressBar, tvCancel, tvSubmit);
        }
        // getResourceName turns the failing id into the package:type/entry form. For example, a
        // missing tv_submit gives a name ending in id/tv_submit.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
