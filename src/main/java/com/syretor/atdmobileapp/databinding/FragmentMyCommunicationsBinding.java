/*
 * Binds the communications settings screen to twenty-six typed, final view references, grouped as
 * a location row, alert checkboxes for email and SMS, two switches, a progress bar and save and
 * cancel texts. inflate produces the LinearLayout tree and passes it to bind, which looks up
 * twenty-five ids one after another, casts the root and calls the constructor. The first absent id
 * stops everything with an exception naming it, so no partly filled binding is ever returned.
 * Beyond these views the class keeps no state and runs no logic.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for fragment_my_communications.xml: location choice, alert checkboxes, device alert switches and the save and cancel buttons.
 */
public final class FragmentMyCommunicationsBinding implements ViewBinding {

    /**
     * Unlike locationLayout, the root is not found by id; bind casts the given view, so the
     * layout's top element must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * locationLayout, tvSelectedLocation, ivLocationDropdown and tvLocationError form the location
     * row; this class wires no clicks between them, so opening a choice and showing an error is up
     * to callers.
     */
    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final TextView tvSelectedLocation;

    @NonNull
    public final ImageView ivLocationDropdown;

    @NonNull
    public final TextView tvLocationError;

    /**
     * cbAccountingAlerts stands apart from the email and SMS groups below; nothing here ties its
     * state to theirs.
     */
    @NonNull
    public final CheckBox cbAccountingAlerts;

    /**
     * Eight email checkboxes start here; the last seven of them pair by name with the seven SMS
     * checkboxes below, while the transaction summary one has no SMS counterpart.
     */
    @NonNull
    public final CheckBox cbTransactionSummaryEmail;

    @NonNull
    public final CheckBox cbDeliveryEmail;

    @NonNull
    public final CheckBox cbDeliveryArrivalEmail;

    @NonNull
    public final CheckBox cbDeliveryCancelledEmail;

    @NonNull
    public final CheckBox cbDeliveryCompleteEmail;

    @NonNull
    public final CheckBox cbInitialDeliveryEtaEmail;

    @NonNull
    public final CheckBox cbInitialDeliveryEtaDetailsEmail;

    @NonNull
    public final CheckBox cbUpdatedEtaEmail;

    /**
     * Declared in the same order as the seven delivery email checkboxes above, and bind looks them
     * up in that order too.
     */
    @NonNull
    public final CheckBox cbDeliverySms;

    @NonNull
    public final CheckBox cbDeliveryArrivalSms;

    @NonNull
    public final CheckBox cbDeliveryCancelledSms;

    @NonNull
    public final CheckBox cbDeliveryCompleteSms;

    @NonNull
    public final CheckBox cbInitialDeliveryEtaSms;

    @NonNull
    public final CheckBox cbInitialDeliveryEtaDetailsSms;

    @NonNull
    public final CheckBox cbUpdatedEtaSms;

    /**
     * Two SwitchCompat toggles whose names match the initial and updated ETA checkboxes; this
     * class links their state to no checkbox.
     */
    @NonNull
    public final SwitchCompat swInitialEta;

    @NonNull
    public final SwitchCompat swUpdatedEta;

    /**
     * Uses the same progress_bar id as the login layout; since each lookup searches only its own
     * rootView, the two screens never pick up each other's bar.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Save and cancel are TextViews, not Buttons, so callers attach click listeners to plain text
     * views; the layout must declare them with a compatible type for the assignment in bind to
     * work.
     */
    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvCancel;

    /**
     * Twenty-six parameters in declaration order; because many share a type (sixteen CheckBoxes,
     * four TextViews), swapping two in a direct call would compile and mix up the views.
     */
    public FragmentMyCommunicationsBinding(@NonNull LinearLayout root, @NonNull LinearLayout locationLayout, @NonNull TextView tvSelectedLocation, @NonNull ImageView ivLocationDropdown, @NonNull TextView tvLocationError, @NonNull CheckBox cbAccountingAlerts, @NonNull CheckBox cbTransactionSummaryEmail, @NonNull CheckBox cbDeliveryEmail, @NonNull CheckBox cbDeliveryArrivalEmail, @NonNull CheckBox cbDeliveryCancelledEmail, @NonNull CheckBox cbDeliveryCompleteEmail, @NonNull CheckBox cbInitialDeliveryEtaEmail, @NonNull CheckBox cbInitialDeliveryEtaDetailsEmail, @NonNull CheckBox cbUpdatedEtaEmail, @NonNull CheckBox cbDeliverySms, @NonNull CheckBox cbDeliveryArrivalSms, @NonNull CheckBox cbDeliveryCancelledSms, @NonNull CheckBox cbDeliveryCompleteSms, @NonNull CheckBox cbInitialDeliveryEtaSms, @NonNull CheckBox cbInitialDeliveryEtaDetailsSms, @NonNull CheckBox cbUpdatedEtaSms, @NonNull SwitchCompat swInitialEta, @NonNull SwitchCompat swUpdatedEta, @NonNull ProgressBar progressBar, @NonNull TextView tvSave, @NonNull TextView tvCancel) {
        this.root = root;
        this.locationLayout = locationLayout;
        this.tvSelectedLocation = tvSelectedLocation;
        this.ivLocationDropdown = ivLocationDropdown;
        this.tvLocationError = tvLocationError;
        this.cbAccountingAlerts = cbAccountingAlerts;
        this.cbTransactionSummaryEmail = cbTransactionSummaryEmail;
        this.cbDeliveryEmail = cbDeliveryEmail;
        this.cbDeliveryArrivalEmail = cbDeliveryArrivalEmail;
        this.cbDeliveryCancelledEmail = cbDeliveryCancelledEmail;
        this.cbDeliveryCompleteEmail = cbDeliveryCompleteEmail;
        this.cbInitialDeliveryEtaEmail = cbInitialDeliveryEtaEmail;
        this.cbInitialDeliveryEtaDetailsEmail = cbInitialDeliveryEtaDetailsEmail;
        this.cbUpdatedEtaEmail = cbUpdatedEtaEmail;
        this.cbDeliverySms = cbDeliverySms;
        this.cbDeliveryArrivalSms = cbDeliveryArrivalSms;
        this.cbDeliveryCancelledSms = cbDeliveryCancelledSms;
        this.cbDeliveryCompleteSms = cbDeliveryCompleteSms;
        this.cbInitialDeliveryEtaSms = cbInitialDeliveryEtaSms;
        this.cbInitialDeliveryEtaDetailsSms = cbInitialDeliveryEtaDetailsSms;
        this.cbUpdatedEtaSms = cbUpdatedEtaSms;
        this.swInitialEta = swInitialEta;
        this.swUpdatedEta = swUpdatedEta;
        this.progressBar = progressBar;
        this.tvSave = tvSave;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout each time, fixed when the binding was built.
        return root;
    }

    @NonNull
    public static FragmentMyCommunicationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the root comes back detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyCommunicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in this call so the inflater returns the new LinearLayout itself,
        // which bind must receive for its cast.
        View view = inflater.inflate(R.layout.fragment_my_communications, parent, false);
        if (attachToParent) {
            // Attaching by hand needs a non-null parent; a null one with attachToParent true
            // throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentMyCommunicationsBinding bind(@NonNull View rootView) {
        // Updated just before each of the twenty-five lookups, so it names the failing view when
        // the block is left early.
        int id;
        // A failed lookup breaks out of this block and skips the return. Example: if
        // cb_updated_eta_sms is absent, the nineteen lookups before it pass, id stays
        // R.id.cb_updated_eta_sms, the five after it never run, and the exception names that id.
        missingId: {
            id = R.id.location_layout;
            LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.tv_selected_location;
            TextView tvSelectedLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedLocation == null) {
                break missingId;
            }

            id = R.id.iv_location_dropdown;
            ImageView ivLocationDropdown = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationDropdown == null) {
                break missingId;
            }

            id = R.id.tv_location_error;
            TextView tvLocationError = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationError == null) {
                break missingId;
            }

            id = R.id.cb_accounting_alerts;
            CheckBox cbAccountingAlerts = ViewBindings.findChildViewById(rootView, id);
            if (cbAccountingAlerts == null) {
                break missingId;
            }

            id = R.id.cb_transaction_summary_email;
            CheckBox cbTransactionSummaryEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbTransactionSummaryEmail == null) {
                break missingId;
            }

            id = R.id.cb_delivery_email;
            CheckBox cbDeliveryEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbDeliveryEmail == null) {
                break missingId;
            }

            id = R.id.cb_delivery_arrival_email;
            CheckBox cbDeliveryArrivalEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbDeliveryArrivalEmail == null) {
                break missingId;
            }

            id = R.id.cb_delivery_cancelled_email;
            CheckBox cbDeliveryCancelledEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbDeliveryCancelledEmail == null) {
                break missingId;
            }

            id = R.id.cb_delivery_complete_email;
            CheckBox cbDeliveryCompleteEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbDeliveryCompleteEmail == null) {
                break missingId;
            }

            id = R.id.cb_initial_delivery_eta_email;
            CheckBox cbInitialDeliveryEtaEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbInitialDeliveryEtaEmail == null) {
                break missingId;
            }

            id = R.id.cb_initial_delivery_eta_details_email;
            CheckBox cbInitialDeliveryEtaDetailsEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbInitialDeliveryEtaDetailsEmail == null) {
                break missingId;
            }

            id = R.id.cb_updated_eta_email;
            CheckBox cbUpdatedEtaEmail = ViewBindings.findChildViewById(rootView, id);
            if (cbUpdatedEtaEmail == null) {
                break missingId;
            }

            id = R.id.cb_delivery_sms;
            CheckBox cbDeliverySms = ViewBindings.findChildViewById(rootView, id);
            if (cbDeliverySms == null) {
                break missingId;
            }

            id = R.id.cb_delivery_arrival_sms;
            CheckBox cbDeliveryArrivalSms = ViewBindings.findChildViewById(rootView, id);
            if (cbDeliveryArrivalSms == null) {
                break missingId;
            }

            id = R.id.cb_delivery_cancelled_sms;
            CheckBox cbDeliveryCancelledSms = ViewBindings.findChildViewById(rootView, id);
            if (cbDeliveryCancelledSms == null) {
                break missingId;
            }

            id = R.id.cb_delivery_complete_sms;
            CheckBox cbDeliveryCompleteSms = ViewBindings.findChildViewById(rootView, id);
            if (cbDeliveryCompleteSms == null) {
                break missingId;
            }

            id = R.id.cb_initial_delivery_eta_sms;
            CheckBox cbInitialDeliveryEtaSms = ViewBindings.findChildViewById(rootView, id);
            if (cbInitialDeliveryEtaSms == null) {
                break missingId;
            }

            id = R.id.cb_initial_delivery_eta_details_sms;
            CheckBox cbInitialDeliveryEtaDetailsSms = ViewBindings.findChildViewById(rootView, id);
            if (cbInitialDeliveryEtaDetailsSms == null) {
                break missingId;
            }

            id = R.id.cb_updated_eta_sms;
            CheckBox cbUpdatedEtaSms = ViewBindings.findChildViewById(rootView, id);
            if (cbUpdatedEtaSms == null) {
                break missingId;
            }

            // The switches are checked only after all sixteen checkboxes, so a missing switch is
            // reported only when every checkbox was found.
            id = R.id.sw_initial_eta;
            SwitchCompat swInitialEta = ViewBindings.findChildViewById(rootView, id);
            if (swInitialEta == null) {
                break missingId;
            }

            id = R.id.sw_updated_eta;
            SwitchCompat swUpdatedEta = ViewBindings.findChildViewById(rootView, id);
            if (swUpdatedEta == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups returned views; the root cast here is the
            // last step that can fail.
            return new FragmentMyCommunicationsBinding((LinearLayout) rootView, locationLayout, tvSelectedLocation, ivLocationDropdown, tvLocationError, cbAccountingAlerts, cbTransactionSummaryEmail, cbDeliveryEmail, cbDeliveryArrivalEmail, cbDeliveryCancelledEmail, cbDeliveryCompleteEmail, cbInitialDeliveryEtaEmail, cbInitialDeliveryEtaDetailsEmail, cbUpdatedEtaEmail, cbDeliverySms, cbDeliveryArrivalSms, cbDeliveryCancelledSms, cbDeliveryCompleteSms, cbInitialDeliveryEtaSms, cbInitialDeliveryEtaDetailsSms, cbUpdatedEtaSms, swInitialEta, swUpdatedEta, progressBar, tvSave, tvCancel);
        }
        // Resolves the numeric id to its package:type/entry resource name so the message shows
        // which layout entry is missing.
        String missingName = rootView.getResources().getResourceName(id);
        // Callers of bind and both inflate overloads get this NullPointerException rather than a
        // null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
