/*
 * The "My Communications" tab: the signed-in user's alert preferences read from the server (the
 * communication record for this location) and this device's alert switches read from the cloud
 * function. Save (CommunicationPrefClickListener mode 0) writes both back for all locations; with
 * any other location choice it shows the form's error. Cancel (mode 1) closes the settings dialog.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.CustomDropdownMenuBinding
import com.syretor.atdmobileapp.databinding.FragmentMyCommunicationsBinding
import com.syretor.atdmobileapp.models.ACCOUNTINGALERTS
import com.syretor.atdmobileapp.models.Alerts
import com.syretor.atdmobileapp.models.CommPrefRecordResponse
import com.syretor.atdmobileapp.models.Communicationpreference
import com.syretor.atdmobileapp.models.DELIVERYALERTS
import com.syretor.atdmobileapp.models.DELIVERYARRIVAL
import com.syretor.atdmobileapp.models.DELIVERYCANCELLED
import com.syretor.atdmobileapp.models.DELIVERYCOMPLETE
import com.syretor.atdmobileapp.models.INITIALDELIVERYETA
import com.syretor.atdmobileapp.models.INITIALDELIVERYETADETAILS
import com.syretor.atdmobileapp.models.ReadUserPrefRequest
import com.syretor.atdmobileapp.models.TRANSACTIONSUMMARY
import com.syretor.atdmobileapp.models.UPDATEDETA
import com.syretor.atdmobileapp.models.UserPreferenceRequest
import com.syretor.atdmobileapp.models.WriteUserPrefRequest
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showToast
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class MyCommunicationsFragment : Hilt_MyCommunicationsFragment() {

    /** Set by the Hilt injector (injectMyCommunicationsFragment). */
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Scoped to this page fragment, so each new page instance gets its own view model.
     */
    val viewModel: MyCommunicationsViewModel by viewModels()
    var binding: FragmentMyCommunicationsBinding? = null

    /** True while "All My Locations" is the chosen location; saving needs it. */
    var allLocationsSelected = false

    /** True once the server record came back with its contact details. */
    var isPrefLoaded = false
    /**
     * The last record from the server, kept for the save; null until a Success arrives and
     * replaced by each later one.
     */
    var userPrefResponse: CommPrefRecordResponse? = null

    /** This device's id (ANDROID_ID, or a name-based UUID of the build when it is missing): the key of the device's alert choices. */
    var accountType = ""

    /** The alert checkboxes as the record's communication preferences. */
    val selectedAccounts: List<Communicationpreference>
        get() {
            // Read only while the view exists. Transaction summary has no SMS box, so its SMS flag
            // is always false; the list always holds one preference.
            val b = binding!!
            return listOf(
                Communicationpreference(
                    Alerts(
                        ACCOUNTINGALERTS(TRANSACTIONSUMMARY(b.cbTransactionSummaryEmail.isChecked, false)),
                        DELIVERYALERTS(
                            DELIVERYARRIVAL(b.cbDeliveryArrivalEmail.isChecked, b.cbDeliveryArrivalSms.isChecked),
                            DELIVERYCANCELLED(b.cbDeliveryCancelledEmail.isChecked, b.cbDeliveryCancelledSms.isChecked),
                            DELIVERYCOMPLETE(b.cbDeliveryCompleteEmail.isChecked, b.cbDeliveryCompleteSms.isChecked),
                            INITIALDELIVERYETA(b.cbInitialDeliveryEtaEmail.isChecked, b.cbInitialDeliveryEtaSms.isChecked),
                            INITIALDELIVERYETADETAILS(b.cbInitialDeliveryEtaDetailsEmail.isChecked, b.cbInitialDeliveryEtaDetailsSms.isChecked),
                            UPDATEDETA(b.cbUpdatedEtaEmail.isChecked, b.cbUpdatedEtaSms.isChecked)
                        )
                    )
                )
            )
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyCommunicationsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    @SuppressLint("HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val androidId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        // A missing ANDROID_ID, or one equal to the value compared here, is replaced by a
        // name-based UUID of board, brand and device. Devices with the same three values therefore
        // share an id, and the same device always gets the same one.
        accountType = if (androidId == null || androidId == "9774d56d682e549c") {
            UUID.nameUUIDFromBytes((Build.BOARD + Build.BRAND + Build.DEVICE).toByteArray()).toString()
        } else {
            androidId
        }
        val b = binding!!

        // Each master checkbox is tied to its children; the action type tells the listeners which
        // group they serve (0 accounting email, 1 delivery email, 2 delivery SMS).
        bindCheckBoxGroup(b.cbAccountingAlerts, listOf(b.cbTransactionSummaryEmail), 0)
        bindCheckBoxGroup(b.cbDeliveryEmail, listOf(b.cbDeliveryArrivalEmail, b.cbDeliveryCancelledEmail, b.cbDeliveryCompleteEmail,
            b.cbInitialDeliveryEtaEmail, b.cbInitialDeliveryEtaDetailsEmail, b.cbUpdatedEtaEmail), 1)
        bindCheckBoxGroup(b.cbDeliverySms, listOf(b.cbDeliveryArrivalSms, b.cbDeliveryCancelledSms, b.cbDeliveryCompleteSms,
            b.cbInitialDeliveryEtaSms, b.cbInitialDeliveryEtaDetailsSms, b.cbUpdatedEtaSms), 2)

        // Location choice: all locations, or the current one.
        val selectedIndex = Ref.IntRef()
        selectedIndex.element = -1
        val popupBinding = CustomDropdownMenuBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupBinding.dropdownList.layoutManager = LinearLayoutManager(requireContext())
        // Once picked, only the part before "|" is shown: "Current Location:\nStore A| 042" shows
        // "Current Location:\nStore A"; ALL_LOCATIONS has no "|" and shows whole.
        val items = listOf(ALL_LOCATIONS, "Current Location:\n" + sharedPrefManager.getLocationName() + "| " + sharedPrefManager.getLocationNumber())
        val adapter = DropdownMenuAdapter(items) { selectedItem, position ->
            selectedIndex.element = position
            // Only an exact match with ALL_LOCATIONS sets the flag; picking the current location
            // clears it again.
            allLocationsSelected = selectedItem == ALL_LOCATIONS
            binding!!.tvSelectedLocation.text = selectedItem.split("|").first()
            // A new pick hides any earlier location error.
            hide(binding!!.tvLocationError)
            popupWindow.dismiss()
        }
        popupBinding.dropdownList.adapter = adapter
        // One listener serves both the row and its arrow, so a tap on either acts the same, with
        // the same shared state.
        val dropdownListener = MultiActionClickListener2(adapter, selectedIndex, popupWindow, this, 0)
        b.locationLayout.setOnClickListener(dropdownListener)
        b.ivLocationDropdown.setOnClickListener(dropdownListener)

        b.tvSave.setOnClickListener(CommunicationPrefClickListener(this, 0))
        b.tvCancel.setOnClickListener(CommunicationPrefClickListener(this, 1))

        // Three streams are observed with the view's lifecycle: the server record (kind 0), the
        // result of writing this device's choices (kind 1) and the device's stored choices (kind
        // 2).
        viewModel.prefLiveData.observe(viewLifecycleOwner, MyCommunicationsObserver({ result: NetworkResult<CommPrefRecordResponse> ->
            bindObserver(result)
        }, 0))
        viewModel.cloudResultLiveData.observe(viewLifecycleOwner, MyCommunicationsObserver({ result: NetworkResult<Any> ->
            bindObserverWriteUserFromCloud(result)
        }, 1))
        viewModel.cloudLiveData.observe(viewLifecycleOwner, MyCommunicationsObserver({ result: NetworkResult<Any> ->
            bindObserverReadUserFromCloud(result)
        }, 2))

        // Asks for the communication record of the user and the current location, with null as the
        // third argument.
        viewModel.placeOrderWithDate(
            UserPreferenceRequest(sharedPrefManager.getDisplayInfo().toString(), sharedPrefManager.getLocationNumber().toString(), null)
        )
        // Reads this device's stored alert choices, keyed by the device id and the user name.
        viewModel.readUserPrefFromCloud(ReadUserPrefRequest(accountType, sharedPrefManager.getUserName().toString()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The form's error: preferences are saved for all locations only. */
    fun showError() {
        binding!!.tvLocationError.text = getString(R.string.select_all_locations_error)
        show(binding!!.tvLocationError)
    }

    private fun bindCheckBoxGroup(parent: CheckBox, children: List<CheckBox>, actionType: Int) {
        // A snapshot of the children's states when bound, shared by the parent and child
        // listeners. Setting isChecked later, as bindObserver does, fires a child's listener
        // whenever its state changes.
        val states = ArrayList(children.map { it.isChecked })
        parent.setOnCheckedChangeListener(CheckBoxGroupListener(actionType, states, children))
        for (i in children.indices) {
            children[i].setOnCheckedChangeListener(ChildCheckBoxListener(states, i, children[i], parent, children, actionType))
        }
    }

    /** The server record: remembered for the save, and its alerts fill the checkboxes. */
    private fun bindObserver(result: NetworkResult<CommPrefRecordResponse>) {
        // Results that arrive after the view is gone are dropped.
        val b = binding ?: return
        // Loading shows the progress bar, and every other outcome hides it again.
        when (result) {
            is NetworkResult.Loading -> show(b.progressBar)
            is NetworkResult.Success -> {
                hide(b.progressBar)
                userPrefResponse = result.data
                // The record counts as loaded only when it carries a contact point; a record
                // without one still fills the boxes.
                isPrefLoaded = result.data?.contactpoint != null
                // Only the first preference's alerts are used; a null at any step leaves the boxes
                // as they were.
                result.data?.communicationpreferences?.firstOrNull()?.alerts?.let { alerts ->
                    b.cbTransactionSummaryEmail.isChecked = alerts.ACCOUNTING_ALERTS.TRANSACTION_SUMMARY.email
                    // Each pair fills the email and SMS boxes of one delivery alert; setting them
                    // runs the group listeners bound in onViewCreated.
                    val delivery = alerts.DELIVERY_ALERTS
                    b.cbDeliveryArrivalEmail.isChecked = delivery.DELIVERY_ARRIVAL.email
                    b.cbDeliveryArrivalSms.isChecked = delivery.DELIVERY_ARRIVAL.sms
                    b.cbDeliveryCancelledEmail.isChecked = delivery.DELIVERY_CANCELLED.email
                    b.cbDeliveryCancelledSms.isChecked = delivery.DELIVERY_CANCELLED.sms
                    b.cbDeliveryCompleteEmail.isChecked = delivery.DELIVERY_COMPLETE.email
                    b.cbDeliveryCompleteSms.isChecked = delivery.DELIVERY_COMPLETE.sms
                    b.cbInitialDeliveryEtaEmail.isChecked = delivery.INITIAL_DELIVERY_ETA.email
                    b.cbInitialDeliveryEtaSms.isChecked = delivery.INITIAL_DELIVERY_ETA.sms
                    b.cbInitialDeliveryEtaDetailsEmail.isChecked = delivery.INITIAL_DELIVERY_ETA_DETAILS.email
                    b.cbInitialDeliveryEtaDetailsSms.isChecked = delivery.INITIAL_DELIVERY_ETA_DETAILS.sms
                    b.cbUpdatedEtaEmail.isChecked = delivery.UPDATED_ETA.email
                    b.cbUpdatedEtaSms.isChecked = delivery.UPDATED_ETA.sms
                }
            }
            is NetworkResult.Error -> {
                hide(b.progressBar)
                showToast(result.message)
            }
            else -> hide(b.progressBar)
        }
    }

    /** The result of saving this device's alert choices. */
    private fun bindObserverWriteUserFromCloud(result: NetworkResult<Any>) {
        val b = binding ?: return
        when (result) {
            is NetworkResult.Loading -> show(b.progressBar)
            is NetworkResult.Success -> {
                hide(b.progressBar)
                // Success needs no data: any successful write shows the same message.
                showToast(getString(R.string.comm_profile_updated_success))
            }
            is NetworkResult.Error -> {
                hide(b.progressBar)
                showToast(result.message)
            }
            else -> hide(b.progressBar)
        }
    }

    /** This device's alert choices for the current location set the two switches. */
    private fun bindObserverReadUserFromCloud(result: NetworkResult<Any>) {
        val b = binding ?: return
        // Loading and Error are ignored here, so a failed read leaves the switches at their layout
        // defaults.
        if (result is NetworkResult.Success && result.data != null) {
            val stored = try {
                // The untyped result is written to JSON and read back as WriteUserPrefRequest; if
                // that fails, the switches stay unchanged.
                Gson().fromJson(Gson().toJson(result.data), WriteUserPrefRequest::class.java)
            } catch (e: Exception) {
                null
            }
            // The entry whose location number equals the current one sets the switches; when there
            // is none, they stay as they are.
            stored?.locationPreferences?.firstOrNull { it.locationnumber == sharedPrefManager.getLocationNumber() }?.let {
                b.swInitialEta.isChecked = it.deliveryalerts.initialETA
                b.swUpdatedEta.isChecked = it.deliveryalerts.updatedETA
            }
        }
    }

    companion object {
        /**
         * Used as the dropdown's first item and as the text a pick is compared with.
         */
        const val ALL_LOCATIONS = "All My Locations"

        /** The device label written with the device's alert choices, as "model | Android release". */
        val requestType: String = "${Build.MODEL} | ${Build.VERSION.RELEASE}"
    }
}
