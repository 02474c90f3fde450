/*
 * Shows a full-screen dialog for editing an existing team contact's communication settings. On
 * view creation it requests that contact's preferences through EditExistingUserViewModel and fills
 * the name, email, phone and alert checkboxes from the result. Text watchers flag invalid input as
 * the user types. A popup list chooses the location, and picking one enables and styles the Save
 * control. A successful update shows a green banner under the header and closes the dialog. The
 * binding lives only between onCreateView and onDestroyView, and every observer is tied to the
 * view lifecycle so none touches a cleared binding.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.editexistinguser

import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentEditExistingUserBinding
import com.syretor.atdmobileapp.models.Teamcontact
import com.syretor.atdmobileapp.models.CommPrefRecordResponse
import com.syretor.atdmobileapp.models.UserPreferenceRequest
import com.syretor.atdmobileapp.models.homescreenlocations.DCDetails
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.DropdownMenuAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MultiActionClickListener2
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.invisible
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showError
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class EditExistingUserFragment : Hilt_EditExistingUserFragment() {

    val viewModel by viewModels<EditExistingUserViewModel>()
    /**
     * Never assigned in this class, so the creator must set it before onViewCreated; otherwise the
     * first read throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Read once in onViewCreated to build the preference request; a null contact or email becomes
     * the literal text "null" through toString().
     */
    var teamContact: Teamcontact? = null
    /**
     * Holds the most recent successful preference response; each Success result replaces it.
     */
    var userCommunicationPrefResponse: CommPrefRecordResponse? = null
    /**
     * Non-null only while the view exists; the many binding!! calls below rely on that window.
     */
    var binding: FragmentEditExistingUserBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before the dialog's content is set, so this runs
        // before the layout is inflated and returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.black)
        val view = inflater.inflate(R.layout.fragment_edit_existing_user, container, false)
        binding = FragmentEditExistingUserBinding.bind(view)
        return binding?.getRoot()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onStart() {
        super.onStart()
            // Runs on every start so the dialog window fills the screen even after the default
            // dialog sizing has been applied.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The location number comes from shared preferences, so the request targets the currently
        // selected location rather than one chosen in this dialog.
        val userPrefRequest = UserPreferenceRequest(teamContact?.email.toString(), sharedPrefManager.getLocationNumber().toString(), null)
        viewModel.addExistingUser(userPrefRequest)
        // Close, Cancel and Save share one listener class, each given this fragment and its own
        // code: 1, 2 and 0.
        binding!!.ivClose.setOnClickListener(EditExistingUserClickListener(this, 1))
        binding!!.tvCancel.setOnClickListener(EditExistingUserClickListener(this, 2))
        viewModel.commPrefs.observe(viewLifecycleOwner, Observer { result ->
            hide(binding!!.progressBar)
            when (result) {
                is NetworkResult.Success -> {
                    System.out.println("${result.data}" + ".......add")
                    // toString() on a null firstname or lastname puts the word "null" into the
                    // field.
                    userCommunicationPrefResponse = result.data as CommPrefRecordResponse?
                    val firstnameText = userCommunicationPrefResponse?.firstname.toString()
                    binding!!.etFirstName.setText(firstnameText)
                    val lastnameText = userCommunicationPrefResponse?.lastname.toString()
                    binding!!.etLastName.setText(lastnameText)
                    val emailText = userCommunicationPrefResponse?.contactpoint?.email ?: ""
                    binding!!.etEmail.setText(emailText)
                    val phoneNumber = userCommunicationPrefResponse?.contactpoint?.phone

                    val phoneText = phoneNumber?.toString() ?: ""

                    // Strips everything but digits, e.g. "555.123.4567" becomes "5551234567".
                    val formatted = phoneText.replace("[^\\d]".toRegex(), "")

                    // Only exactly ten digits get the "(555) 123-4567" shape; "15551234567"
                    // (eleven digits) or a missing phone yields an empty field, which the phone
                    // watcher below then marks as an error.
                    val areaCode = if (formatted.length == 10) {
                        "(${formatted.substring(0, 3)}) ${formatted.substring(3, 6)}-${formatted.substring(6)}"
                    } else {
                        ""
                    }
                    binding!!.etPhoneNumber.setText(areaCode)

                    // Every preference record overwrites the same checkboxes, so with several
                    // records the last one's values are what the user sees.
                    userCommunicationPrefResponse?.communicationpreferences?.forEach {
                        as1 -> var TRANSACTIONMANDATORYDownloadyourapp =
                        as1.alerts.ACCOUNTING_ALERTS.TRANSACTION_SUMMARY.email
                        binding!!.cbTransactionSummaryEmail.isChecked = TRANSACTIONMANDATORYDownloadyourapp

                        val Delivery1DeliveryCompleteValueUpdate =
                        as1.alerts.DELIVERY_ALERTS.DELIVERY_ARRIVAL.email
                        binding!!.cbDeliveryArrivalEmail.isChecked = Delivery1DeliveryCompleteValueUpdate

                        val Delivery1DeliveryCompleteValueUpdate1 =
                        as1.alerts.DELIVERY_ALERTS.DELIVERY_ARRIVAL.sms
                        binding!!.cbDeliveryArrivalSms.isChecked = Delivery1DeliveryCompleteValueUpdate1

                        val Delivery1DeliveryCompleteValueUpdate2 =
                        as1.alerts.DELIVERY_ALERTS.DELIVERY_CANCELLED.email
                        binding!!.cbDeliveryCancelledEmail.isChecked = Delivery1DeliveryCompleteValueUpdate2

                        val Delivery1DeliveryCompleteValueUpdate3 =
                        as1.alerts.DELIVERY_ALERTS.DELIVERY_CANCELLED.sms
                        binding!!.cbDeliveryCancelledSms.isChecked = Delivery1DeliveryCompleteValueUpdate3

                        val Delivery1DeliveryCompleteValueUpdate4 =
                        as1.alerts.DELIVERY_ALERTS.DELIVERY_COMPLETE.email
                        binding!!.cbDeliveryCompleteEmail.isChecked = Delivery1DeliveryCompleteValueUpdate4

                        val Delivery1DeliveryCompleteValueUpdate5 =
                        as1.alerts.DELIVERY_ALERTS.DELIVERY_COMPLETE.sms
                        binding!!.cbDeliveryCompleteSms.isChecked = Delivery1DeliveryCompleteValueUpdate5

                        val Delivery1DeliveryCompleteValueUpdate6 =
                        as1.alerts.DELIVERY_ALERTS.INITIAL_DELIVERY_ETA.email
                        binding!!.cbInitialDeliveryEtaEmail.isChecked = Delivery1DeliveryCompleteValueUpdate6

                        val Delivery1DeliveryCompleteValueUpdate7 =
                        as1.alerts.DELIVERY_ALERTS.INITIAL_DELIVERY_ETA.sms
                        binding!!.cbInitialDeliveryEtaSms.isChecked = Delivery1DeliveryCompleteValueUpdate7

                        val Delivery1DeliveryCompleteValueUpdate8 =
                        as1.alerts.DELIVERY_ALERTS.INITIAL_DELIVERY_ETA_DETAILS.email
                        binding!!.cbInitialDeliveryEtaDetailsEmail.isChecked = Delivery1DeliveryCompleteValueUpdate8

                        val Delivery1DeliveryCompleteValueUpdate9 =
                        as1.alerts.DELIVERY_ALERTS.INITIAL_DELIVERY_ETA_DETAILS.sms
                        binding!!.cbInitialDeliveryEtaDetailsSms.isChecked = Delivery1DeliveryCompleteValueUpdate9

                        val Delivery1DeliveryCompleteValueUpdate10 =
                        as1.alerts.DELIVERY_ALERTS.UPDATED_ETA.email
                        binding!!.cbUpdatedEtaEmail.isChecked = Delivery1DeliveryCompleteValueUpdate10

                        val Delivery1DeliveryCompleteValueUpdate11 =
                        as1.alerts.DELIVERY_ALERTS.UPDATED_ETA.sms
                        binding!!.cbUpdatedEtaSms.isChecked = Delivery1DeliveryCompleteValueUpdate11
                    }
                }
                is NetworkResult.Error -> {
                    showError(this, result.message)
                }
                is NetworkResult.Loading -> {
                    show(binding!!.progressBar)
                }

                else -> {}

            }
        })
        binding!!.tvSave.setOnClickListener(EditExistingUserClickListener(this, 0))
        // Outcome of the save call triggered through the Save listener; success confirms and
        // closes, errors keep the dialog open for another attempt.
        viewModel.updateStatus.observe(viewLifecycleOwner, Observer { result ->
            hide(binding!!.progressBar)
            when (result) {
                is NetworkResult.Success -> {
                    val m = getString(R.string.comm_profile_updated_success)
                    val sb = Snackbar.make(binding!!.root, m, Snackbar.LENGTH_LONG)
                    val sbView = sb.view

                    sbView.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.green
                        )
                    )
                    val text_container =
                        binding!!.clHeader
                    // The cast assumes the snackbar's view sits in a FrameLayout parent; other
                    // parent types would throw ClassCastException here.
                    val sbParams = sbView.layoutParams as FrameLayout.LayoutParams
                    sbParams.gravity = Gravity.TOP or Gravity.FILL_HORIZONTAL
                    // Offsets the banner by the header's measured height so it appears just below
                    // the header instead of covering it.
                    sbParams.topMargin = text_container.getHeight()
                    sbView.setLayoutParams(sbParams)
                    sb.show()
                    // The snackbar is attached to this dialog's root, so it goes away when the
                    // dialog closes.
                    dismiss()
                }
                is NetworkResult.Error -> {
                    showError(this, result.message)
                }

                is NetworkResult.Loading -> {
                    show(binding!!.progressBar)
                }
                else -> {}

            }
        })

        val firstNameField = binding!!.etFirstName
        val errorImageViewfirst = binding!!.tvFirstNameError

        // The fields filled by the preference result also fire these watchers. LiveData delivers
        // results only once the view lifecycle has started, after these watchers are attached, so
        // loaded data is validated immediately.
        firstNameField.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No use

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No use

            }

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                // Requires one or more ASCII letters, so an empty field, "Mary Ann", "O'Neil" or
                // accented letters all show the error.
                val isValid =
                    input.matches(Regex("[A-Za-z]+")) // Only allow alphabetic characters and no spaces
                if (!isValid) {
                    show(errorImageViewfirst)
                    show(binding!!.ivFirstNameError)
                } else {
                    // invisible rather than hide keeps the error views' space reserved, so the
                    // layout doesn't jump as validity toggles.
                    invisible(errorImageViewfirst)
                    invisible(binding!!.ivFirstNameError)
                    show(firstNameField)
                }
            }
        })
        val lastNameField = binding!!.etLastName
        val errorImageViewLast = binding!!.tvLastNameError
        lastNameField.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No use

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No use

            }

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                // Same rule as the first name: one or more ASCII letters and nothing else.
                val isValid =
                    input.matches(Regex("[A-Za-z]+")) // Only allow alphabetic characters and no spaces
                if (!isValid) {
                    show(errorImageViewLast)
                    show(binding!!.ivLastNameError)
                } else {
                    invisible(errorImageViewLast)
                    invisible(binding!!.ivLastNameError)
                    show(lastNameField)
                }
            }
        })
        val emailField = binding!!.etEmail
        val errorImageViewemail = binding!!.tvEmailError
        emailField.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No use

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No use

            }

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                // Checks only a local part of letters, digits and "+_.-", then "@" and at least
                // one character; "a@b" passes, while "@b" and "a b@c" fail.
                val isValid = input.matches(Regex("^[A-Za-z0-9+_.-]+@(.+)$")) // Email format check
                if (!isValid) {
                    show(errorImageViewemail)
                    show(binding!!.ivEmailError)
                } else {
                    invisible(errorImageViewemail)
                    invisible(binding!!.ivEmailError)
                    show(emailField)
                }
            }
        })
        val phoneNumberField = binding!!.etPhoneNumber
        val errorImageView_MobileNumber = binding!!.tvPhoneNumberError
        phoneNumberField.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No use
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No use
            }

            override fun afterTextChanged(s: Editable?) {

                val input = s.toString()

                // Must match the whole text exactly as "(555) 123-4567", the same shape the loader
                // produces; bare digits like "5551234567" are flagged. The pattern is recompiled
                // on every edit.
                val phoneNumberPattern = java.util.regex.Pattern.compile("\\(\\d{3}\\) \\d{3}-\\d{4}")

                val isValid = phoneNumberPattern.matcher(input).matches()

                if (!isValid) {
                    show(errorImageView_MobileNumber)
                    show(binding!!.ivPhoneNumberError)
                } else {
                    invisible(errorImageView_MobileNumber)
                    invisible(binding!!.ivPhoneNumberError)
                    show(phoneNumberField)
                }
            }
        })
        // Location selection popup
        val checkedItemRef = Ref.IntRef()
        // Shared mutable index between the adapter's selection callback and the dropdown click
        // listener; -1 means nothing has been picked yet.
        checkedItemRef.element = -1

        val view = layoutInflater.inflate(R.layout.multi_actv_dcname_popup_window, null)
        // The final true makes the popup focusable, so taps outside it and the back key dismiss
        // it.
        val window: PopupWindow = PopupWindow(
            view,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )

        val selectHomeLocatioinRecyclerView = view.findViewById<RecyclerView>(R.id.dcNameRecyclerView)
        selectHomeLocatioinRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())


        // Stays empty if reading the stored location details fails, leaving a blank second entry
        // in the dropdown.
        var dcnamesinglestring = ""
        try {
            val DCDetailsSP = sharedPrefManager.getDcDetailsJson()

            val dcdetail: DCDetails = Gson().fromJson(
                DCDetailsSP,
                DCDetails::class.java)

            // Produces text like "Current Location:\n123| ATDOnline Pro Demo | 1 Main St City ST
            // 12345 ", whose first "|"-separated piece is what the selection callback shows.
            dcnamesinglestring = "Current Location:\n" + sharedPrefManager.getLocationNumber() + "| ATDOnline Pro Demo | " +
                    dcdetail.distributioncenter.address.address1 + " " +
                    dcdetail.distributioncenter.address.city + " " +
                    dcdetail.distributioncenter.address.state + " " +
                    dcdetail.distributioncenter.address.zipcode + " "
        } catch (e: Exception) {
            val crash = FirebaseCrashlytics.getInstance()
            crash.log("Exception in NotificationScheduler: " + e.message)
            crash.recordException(e)
        }
        // Position 0 is always the "All My Locations" entry and position 1 the current location,
        // matching the index stored in checkedItemRef.
        val dropdownItems: List<String> = listOf(
            "All My Locations",
            dcnamesinglestring
        )
        val adapter2 = DropdownMenuAdapter(dropdownItems, { selectedItem, position ->
            checkedItemRef.element = position
            if(selectedItem == "All My Locations") {
                binding!!.tvSelectedLocation.setText(selectedItem)
            }
            else {
                // Keeps only the text before the first "|", e.g. "Current Location:\n123".
                binding!!.tvSelectedLocation.setText(selectedItem.split("|").first())
            }
            // An empty label, which happens when the location details failed to load, leaves the
            // Save control's clickability and styling as they were.
            if (binding!!.tvSelectedLocation.text.toString().length > 0) {
                binding!!.tvSave.setClickable(true)
                val flavorstring = sharedPrefManager.getWebsite()

                // Only the "tirepros" and "atdonline" website values restyle the button; any other
                // value makes it clickable without changing its look.
                if (flavorstring == "tirepros") {
                    val drawable = resources.getDrawable(R.drawable.custom_button_red, null)
                    binding!!.tvSave.setBackgroundDrawable(drawable)
                    val color = resources.getColor(R.color.black, null)
                    binding!!.tvSave.setTextColor(color)

                } else if (flavorstring == "atdonline") {
                    val drawable = resources.getDrawable(R.drawable.custom_button_blue, null)
                    binding!!.tvSave.setBackgroundDrawable(drawable)
                    val color = resources.getColor(R.color.black, null)
                    binding!!.tvSave.setTextColor(color)
                }
            }
            // Closes the popup after every pick, whatever the label turned out to be.
            window.dismiss()
        })

        selectHomeLocatioinRecyclerView.adapter = adapter2


        // Gives the dropdown icon's listener the same adapter, index holder and popup used above,
        // so selections made through the popup reach this dialog's fields.
        var onDcnameClickListener2 =
            MultiActionClickListener2(adapter2, checkedItemRef, window, this, 3)
        binding!!.ivLocationDropdown.setOnClickListener(onDcnameClickListener2)


    }
    companion object{}
}
