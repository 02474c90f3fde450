/*
 * Gives typed access to the views of the fragment_edit_existing_user layout. These are the header
 * and close icon, four text inputs each with an error text and an error icon, the alert
 * checkboxes, the location row, a progress bar, and the cancel and save texts. inflate builds the
 * tree and passes its root to bind. bind looks the 35 child views up one by one, in the same order
 * as the constructor's parameters, and throws on the first one it cannot find. A successful bind
 * returns an object holding only final references, so reading a field never repeats a lookup.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_edit_existing_user.xml: the contact's name, e-mail and phone with their error marks, the alert checkboxes, location choice and buttons.
 */
public final class FragmentEditExistingUserBinding implements ViewBinding {

    /**
     * Outermost LinearLayout of the layout, returned by getRoot. bind fills it by casting the view
     * it was given, so no id lookup exists for it.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Found under id cl_header and typed as LinearLayout, so the view declared with that id must
     * be a LinearLayout, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout clHeader;

    @NonNull
    public final ImageView ivClose;

    /**
     * Each of these four inputs has a TextView and an ImageView error field further down. They are
     * matched only by name, with no link between them in this code.
     */
    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLastName;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPhoneNumber;

    /**
     * Error texts, in the same first name, last name, email and phone order as the inputs. Their
     * ids do not follow one pattern (edit_user_email_error beside tv_first_name_error), so bind is
     * the place to check which id feeds which field.
     */
    @NonNull
    public final TextView tvFirstNameError;

    @NonNull
    public final TextView tvLastNameError;

    @NonNull
    public final TextView tvEmailError;

    @NonNull
    public final TextView tvPhoneNumberError;

    /**
     * Error icons, in the same order. Their ids likewise mix the edit_user_..._error_icon and
     * iv_..._error forms.
     */
    @NonNull
    public final ImageView ivFirstNameError;

    @NonNull
    public final ImageView ivLastNameError;

    @NonNull
    public final ImageView ivEmailError;

    @NonNull
    public final ImageView ivPhoneNumberError;

    /**
     * Alert choices: transaction summary has only an email box. Arrival, cancelled, complete,
     * initial ETA, initial ETA details and updated ETA each have an email box and an SMS box.
     */
    @NonNull
    public final CheckBox cbTransactionSummaryEmail;

    @NonNull
    public final CheckBox cbDeliveryArrivalEmail;

    @NonNull
    public final CheckBox cbDeliveryArrivalSms;

    @NonNull
    public final CheckBox cbDeliveryCancelledEmail;

    @NonNull
    public final CheckBox cbDeliveryCancelledSms;

    @NonNull
    public final CheckBox cbDeliveryCompleteEmail;

    @NonNull
    public final CheckBox cbDeliveryCompleteSms;

    @NonNull
    public final CheckBox cbInitialDeliveryEtaEmail;

    @NonNull
    public final CheckBox cbInitialDeliveryEtaSms;

    @NonNull
    public final CheckBox cbInitialDeliveryEtaDetailsEmail;

    @NonNull
    public final CheckBox cbInitialDeliveryEtaDetailsSms;

    @NonNull
    public final CheckBox cbUpdatedEtaEmail;

    @NonNull
    public final CheckBox cbUpdatedEtaSms;

    /**
     * Location alert boxes keep the same email and SMS pairing, but their field names lack the cb
     * prefix the other checkbox fields carry.
     */
    @NonNull
    public final CheckBox locationAlertsEmail;

    @NonNull
    public final CheckBox locationAlertsSms;

    /**
     * Location row: the container, the text showing the chosen location and its dropdown icon, all
     * found by edit_user_location_* or edit_user_selected_location ids.
     */
    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final TextView tvSelectedLocation;

    @NonNull
    public final ImageView ivLocationDropdown;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Cancel and save are typed as TextView, not Button, so only TextView methods are reachable on
     * them through this binding.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSave;

    /**
     * Public, with 36 parameters in field order. Many neighbouring parameters share a type (runs
     * of EditText, TextView, ImageView and CheckBox), so swapping two of them compiles and
     * silently binds the wrong view. Calling it directly also bypasses the id checks in bind.
     */
    public FragmentEditExistingUserBinding(@NonNull LinearLayout root, @NonNull LinearLayout clHeader, @NonNull ImageView ivClose, @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etEmail, @NonNull EditText etPhoneNumber, @NonNull TextView tvFirstNameError, @NonNull TextView tvLastNameError, @NonNull TextView tvEmailError, @NonNull TextView tvPhoneNumberError, @NonNull ImageView ivFirstNameError, @NonNull ImageView ivLastNameError, @NonNull ImageView ivEmailError, @NonNull ImageView ivPhoneNumberError, @NonNull CheckBox cbTransactionSummaryEmail, @NonNull CheckBox cbDeliveryArrivalEmail, @NonNull CheckBox cbDeliveryArrivalSms, @NonNull CheckBox cbDeliveryCancelledEmail, @NonNull CheckBox cbDeliveryCancelledSms, @NonNull CheckBox cbDeliveryCompleteEmail, @NonNull CheckBox cbDeliveryCompleteSms, @NonNull CheckBox cbInitialDeliveryEtaEmail, @NonNull CheckBox cbInitialDeliveryEtaSms, @NonNull CheckBox cbInitialDeliveryEtaDetailsEmail, @NonNull CheckBox cbInitialDeliveryEtaDetailsSms, @NonNull CheckBox cbUpdatedEtaEmail, @NonNull CheckBox cbUpdatedEtaSms, @NonNull CheckBox locationAlertsEmail, @NonNull CheckBox locationAlertsSms, @NonNull LinearLayout locationLayout, @NonNull TextView tvSelectedLocation, @NonNull ImageView ivLocationDropdown, @NonNull ProgressBar progressBar, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
        this.root = root;
        this.clHeader = clHeader;
        this.ivClose = ivClose;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etEmail = etEmail;
        this.etPhoneNumber = etPhoneNumber;
        this.tvFirstNameError = tvFirstNameError;
        this.tvLastNameError = tvLastNameError;
        this.tvEmailError = tvEmailError;
        this.tvPhoneNumberError = tvPhoneNumberError;
        this.ivFirstNameError = ivFirstNameError;
        this.ivLastNameError = ivLastNameError;
        this.ivEmailError = ivEmailError;
        this.ivPhoneNumberError = ivPhoneNumberError;
        this.cbTransactionSummaryEmail = cbTransactionSummaryEmail;
        this.cbDeliveryArrivalEmail = cbDeliveryArrivalEmail;
        this.cbDeliveryArrivalSms = cbDeliveryArrivalSms;
        this.cbDeliveryCancelledEmail = cbDeliveryCancelledEmail;
        this.cbDeliveryCancelledSms = cbDeliveryCancelledSms;
        this.cbDeliveryCompleteEmail = cbDeliveryCompleteEmail;
        this.cbDeliveryCompleteSms = cbDeliveryCompleteSms;
        this.cbInitialDeliveryEtaEmail = cbInitialDeliveryEtaEmail;
        this.cbInitialDeliveryEtaSms = cbInitialDeliveryEtaSms;
        this.cbInitialDeliveryEtaDetailsEmail = cbInitialDeliveryEtaDetailsEmail;
        this.cbInitialDeliveryEtaDetailsSms = cbInitialDeliveryEtaDetailsSms;
        this.cbUpdatedEtaEmail = cbUpdatedEtaEmail;
        this.cbUpdatedEtaSms = cbUpdatedEtaSms;
        this.locationAlertsEmail = locationAlertsEmail;
        this.locationAlertsSms = locationAlertsSms;
        this.locationLayout = locationLayout;
        this.tvSelectedLocation = tvSelectedLocation;
        this.ivLocationDropdown = ivLocationDropdown;
        this.progressBar = progressBar;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentEditExistingUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to add the returned root
        // to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditExistingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root, which bind needs;
        // parent, if non-null, only supplies layout params at this step.
        View view = inflater.inflate(R.layout.fragment_edit_existing_user, parent, false);
        // Attaching is done here by hand, so a caller passing true must also pass a non-null
        // parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentEditExistingUserBinding bind(@NonNull View rootView) {
        int id;
        // Each step below assigns id before its lookup, so when a lookup returns null and breaks
        // out, id still names that view. Example: if the layout lacks edit_user_email but has
        // everything before it, the first four lookups succeed, id is left at
        // R.id.edit_user_email, the exception names it, and later views are never searched.
        missingId: {
            // Lookups run in constructor order. This order decides which id is reported when
            // several are missing, because only the first is named.
            id = R.id.cl_header;
            LinearLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.edit_user_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.edit_user_first_name;
            EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.edit_user_last_name;
            EditText etLastName = ViewBindings.findChildViewById(rootView, id);
            if (etLastName == null) {
                break missingId;
            }

            id = R.id.edit_user_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.edit_user_phone_number;
            EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_first_name_error;
            TextView tvFirstNameError = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstNameError == null) {
                break missingId;
            }

            id = R.id.tv_last_name_error;
            TextView tvLastNameError = ViewBindings.findChildViewById(rootView, id);
            if (tvLastNameError == null) {
                break missingId;
            }

            id = R.id.edit_user_email_error;
            TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailError == null) {
                break missingId;
            }

            id = R.id.tv_phone_number_error;
            TextView tvPhoneNumberError = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumberError == null) {
                break missingId;
            }

            id = R.id.edit_user_first_name_error_icon;
            ImageView ivFirstNameError = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstNameError == null) {
                break missingId;
            }

            id = R.id.edit_user_last_name_error_icon;
            ImageView ivLastNameError = ViewBindings.findChildViewById(rootView, id);
            if (ivLastNameError == null) {
                break missingId;
            }

            id = R.id.edit_user_email_error_icon;
            ImageView ivEmailError = ViewBindings.findChildViewById(rootView, id);
            if (ivEmailError == null) {
                break missingId;
            }

            id = R.id.iv_phone_number_error;
            ImageView ivPhoneNumberError = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneNumberError == null) {
                break missingId;
            }

            // The 15 checkbox lookups follow in field order. Each id must belong to a CheckBox, or
            // the assignment throws ClassCastException.
            id = R.id.edit_transaction_summary_email;
            CheckBox cbTransactionSummaryEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbTransactionSummaryEmail == null) {
                break missingId;
            }

            id = R.id.edit_delivery_arrival_email;
            CheckBox cbDeliveryArrivalEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbDeliveryArrivalEmail == null) {
                break missingId;
            }

            id = R.id.edit_delivery_arrival_sms;
            CheckBox cbDeliveryArrivalSms = ViewBindings.findChildViewById(rootView, id);
            if (cbDeliveryArrivalSms == null) {
                break missingId;
            }

            id = R.id.edit_delivery_cancelled_email;
            CheckBox cbDeliveryCancelledEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbDeliveryCancelledEmail == null) {
                break missingId;
            }

            id = R.id.edit_delivery_cancelled_sms;
            CheckBox cbDeliveryCancelledSms = ViewBindings.findChildViewById(rootView, id);
            if (cbDeliveryCancelledSms == null) {
                break missingId;
            }

            id = R.id.edit_delivery_complete_email;
            CheckBox cbDeliveryCompleteEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbDeliveryCompleteEmail == null) {
                break missingId;
            }

            id = R.id.edit_delivery_complete_sms;
            CheckBox cbDeliveryCompleteSms = ViewBindings.findChildViewById(rootView, id);
            if (cbDeliveryCompleteSms == null) {
                break missingId;
            }

            id = R.id.edit_initial_delivery_eta_email;
            CheckBox cbInitialDeliveryEtaEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbInitialDeliveryEtaEmail == null) {
                break missingId;
            }

            id = R.id.edit_initial_delivery_eta_sms;
            CheckBox cbInitialDeliveryEtaSms = ViewBindings.findChildViewById(rootView, id);
            if (cbInitialDeliveryEtaSms == null) {
                break missingId;
            }

            id = R.id.edit_initial_delivery_eta_details_email;
            CheckBox cbInitialDeliveryEtaDetailsEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbInitialDeliveryEtaDetailsEmail == null) {
                break missingId;
            }

            id = R.id.edit_initial_delivery_eta_details_sms;
            CheckBox cbInitialDeliveryEtaDetailsSms = ViewBindings.findChildViewById(rootView, id);
            if (cbInitialDeliveryEtaDetailsSms == null) {
                break missingId;
            }

            id = R.id.edit_updated_eta_email;
            CheckBox cbUpdatedEtaEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbUpdatedEtaEmail == null) {
                break missingId;
            }

            id = R.id.edit_updated_eta_sms;
            CheckBox cbUpdatedEtaSms = ViewBindings.findChildViewById(rootView, id);
            if (cbUpdatedEtaSms == null) {
                break missingId;
            }

            // These two ids lack the edit_ prefix that every other checkbox id here carries, so a
            // rename in the layout must be matched by hand.
            id = R.id.location_alerts_email;
            CheckBox locationAlertsEmail = ViewBindings.findChildViewById(rootView, id);
            if (locationAlertsEmail == null) {
                break missingId;
            }

            id = R.id.location_alerts_sms;
            CheckBox locationAlertsSms = ViewBindings.findChildViewById(rootView, id);
            if (locationAlertsSms == null) {
                break missingId;
            }

            // The location views come next, then the progress bar, cancel and save. A missing
            // tvSave, being last, is only reported once all 34 earlier lookups have passed.
            id = R.id.edit_user_location_layout;
            LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.edit_user_selected_location;
            TextView tvSelectedLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedLocation == null) {
                break missingId;
            }

            id = R.id.edit_user_location_dropdown;
            ImageView ivLocationDropdown = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationDropdown == null) {
                break missingId;
            }

            id = R.id.edit_user_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.edit_user_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.edit_user_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // Reached only after all 35 lookups succeed. The root cast throws ClassCastException
            // if the view passed in is not a LinearLayout, and the arguments must keep the
            // constructor's order.
            return new FragmentEditExistingUserBinding((LinearLayout) rootView, clHeader, ivClose, etFirstName, etLastName, etEmail, etPhoneNumber, tvFirstNameError, tvLastNameError, tvEmailError, tvPhoneNumberError, ivFirstNameError, ivLastNameError, ivEmailError, ivPhoneNumberError, cbTransactionSummaryEmail, cbDeliveryArrivalEmail, cbDeliveryArrivalSms, cbDeliveryCancelledEmail, cbDeliveryCancelledSms, cbDeliveryCompleteEmail, cbDeliveryCompleteSms, cbInitialDeliveryEtaEmail, cbInitialDeliveryEtaSms, cbInitialDeliveryEtaDetailsEmail, cbInitialDeliveryEtaDetailsSms, cbUpdatedEtaEmail, cbUpdatedEtaSms, locationAlertsEmail, locationAlertsSms, locationLayout, tvSelectedLocation, ivLocationDropdown, progressBar, tvCancel, tvSave);
        }
        // getResourceName gives the id's full package:type/name form, so the NullPointerException
        // message names the missing view rather than giving its number.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
