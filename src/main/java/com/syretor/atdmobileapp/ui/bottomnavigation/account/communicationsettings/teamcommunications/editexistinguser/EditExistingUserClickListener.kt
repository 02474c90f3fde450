/*
 * Turns the edit-user form into two save requests when the save action is clicked, or closes the
 * dialog for any other action. On save, it reads the checkbox states and text fields from the
 * fragment's binding and nests them into preference objects. It then passes an
 * UpdateCommPrefRequest to the fragment's view model. Next it builds a WriteUserPrefRequest
 * carrying a device label and a per-device id. Both go to view model methods that launch
 * coroutines and return at once, so the second request starts without waiting for the first to
 * finish.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.editexistinguser

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.view.View

import com.syretor.atdmobileapp.models.ACCOUNTINGALERTS
import com.syretor.atdmobileapp.models.Alerts
import com.syretor.atdmobileapp.models.Communicationpreference
import com.syretor.atdmobileapp.models.Contactpoint
import com.syretor.atdmobileapp.models.DELIVERYALERTS
import com.syretor.atdmobileapp.models.DELIVERYARRIVAL
import com.syretor.atdmobileapp.models.DELIVERYCANCELLED
import com.syretor.atdmobileapp.models.DELIVERYCOMPLETE
import com.syretor.atdmobileapp.models.DeliveryAlertsX
import com.syretor.atdmobileapp.models.INITIALDELIVERYETA
import com.syretor.atdmobileapp.models.INITIALDELIVERYETADETAILS
import com.syretor.atdmobileapp.models.LocationPreference
import com.syretor.atdmobileapp.models.LocationX
import com.syretor.atdmobileapp.models.TRANSACTIONSUMMARY
import com.syretor.atdmobileapp.models.UPDATEDETA
import com.syretor.atdmobileapp.models.UpdateCommPrefRequest
import com.syretor.atdmobileapp.models.Userinfo
import com.syretor.atdmobileapp.models.WriteUserPrefRequest

import java.util.UUID

/**
 * Action 0 saves the form; any other value dismisses the fragment.
 */
class EditExistingUserClickListener(
    private val fragment: EditExistingUserFragment,
    private val action: Int) : View.OnClickListener {
    /**
     * Lint flags reads of hardware identifiers such as Settings.Secure.ANDROID_ID, which this
     * method makes below.
     */
    @SuppressLint("HardwareIds")
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                // The form has no SMS option for the transaction summary, so only the email
                // checkbox is read and the second flag is always false.
                val transactionsummary = TRANSACTIONSUMMARY(fragment.binding!!.cbTransactionSummaryEmail.isChecked, false)
                val accountingAlerts = ACCOUNTINGALERTS(transactionsummary)
                // For every delivery event below, the email checkbox is passed first and the SMS
                // checkbox second, matching each constructor's positional arguments.
                val deliveryArrival = DELIVERYARRIVAL(fragment.binding!!.cbDeliveryArrivalEmail.isChecked, fragment.binding!!.cbDeliveryArrivalSms.isChecked)
                val deliveryCancelled = DELIVERYCANCELLED(fragment.binding!!.cbDeliveryCancelledEmail.isChecked, fragment.binding!!.cbDeliveryCancelledSms.isChecked)
                val deliveryComplete = DELIVERYCOMPLETE(fragment.binding!!.cbDeliveryCompleteEmail.isChecked, fragment.binding!!.cbDeliveryCompleteSms.isChecked)
                val initialDeliveryEta = INITIALDELIVERYETA(fragment.binding!!.cbInitialDeliveryEtaEmail.isChecked, fragment.binding!!.cbInitialDeliveryEtaSms.isChecked)
                val initialDeliveryDetailEta = INITIALDELIVERYETADETAILS(fragment.binding!!.cbInitialDeliveryEtaDetailsEmail.isChecked, fragment.binding!!.cbInitialDeliveryEtaDetailsSms.isChecked)
                val updateDeta = UPDATEDETA(fragment.binding!!.cbUpdatedEtaEmail.isChecked, fragment.binding!!.cbUpdatedEtaSms.isChecked)
                // The six events are passed positionally, so reordering these arguments would
                // attach checkbox states to the wrong events.
                val deliveryAlerts = DELIVERYALERTS(deliveryArrival, deliveryCancelled, deliveryComplete, initialDeliveryEta, initialDeliveryDetailEta, updateDeta)
                val alerts = Alerts(accountingAlerts, deliveryAlerts)
                val communicationPreferenceList = listOf(Communicationpreference(alerts))
                val contactPoint = Contactpoint(fragment.binding!!.etEmail.text.toString(), fragment.binding!!.etPhoneNumber.text.toString())

                // The user is tied to exactly one location, the stored location number, marked
                // true.
                val userInfo = Userinfo(communicationPreferenceList,
                                    contactPoint,
                                    fragment.binding!!.etFirstName.text.toString(),
                                    fragment.binding!!.etLastName.text.toString(),
                                        listOf(LocationX(true, fragment.sharedPrefManager.getLocationNumber().toString())))

                val userEdit = fragment.viewModel
                // The same stored location number doubles as the customer id sent with the update.
                val ldCustomerId = fragment.sharedPrefManager.getLocationNumber().toString()
                // The pk of the earlier preference response identifies which record is updated, so
                // that response must already be loaded before save is clicked.
                val commPref = fragment.userCommunicationPrefResponse!!.pk
                val updateUserCommPref =
                    UpdateCommPrefRequest(
                        ldCustomerId,
                        commPref,
                        userInfo,
                        fragment.sharedPrefManager.getUserName().toString()
                    )
                // This only launches the update in viewModelScope and does not report success or
                // failure here.
                userEdit.updateExistingUser(updateUserCommPref)

                val vm = fragment.viewModel
                // This is a readable label, not the unique id below; model "Pixel 7" with release
                // "14" gives "Pixel 7 | 14".
                val deviceId = Build.MODEL + " | " + Build.VERSION.RELEASE
                // The location-alert checkboxes form a separate email/SMS pair from the team
                // alerts above.
                val myLatestAlerts = DeliveryAlertsX(
                    fragment.binding!!.locationAlertsEmail.isChecked,
                    fragment.binding!!.locationAlertsSms.isChecked
                )
                val myLocation = listOf(
                    LocationPreference(
                        myLatestAlerts,
                        fragment.sharedPrefManager.getLocationNumber().toString()
                    )
                )
                var uniqueDeviceId: String?
                uniqueDeviceId = Settings.Secure.getString(
                    fragment.requireContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                // Derive an id from build properties when ANDROID_ID is missing or the shared default value
                if ((uniqueDeviceId == null) || uniqueDeviceId.equals("9774d56d682e549c")) {
                    // Concatenates three build strings with no separator.
                    val serial = (Build.BOARD + Build.BRAND + Build.DEVICE)
                    // nameUUIDFromBytes makes a name-based (MD5) UUID, so the same build strings
                    // always produce the same id on every run.
                    uniqueDeviceId = UUID.nameUUIDFromBytes(serial.toByteArray()).toString()
                }
                val writeUserPrefReq =
                    WriteUserPrefRequest(deviceId,
                        myLocation,
                        uniqueDeviceId,
                        fragment.sharedPrefManager.getUserName().toString()
                    )

                // Sends the device-level preferences through the cloud-function path rather than
                // the communication-preference repository.
                vm.writeUserPrefFromCloud(writeUserPrefReq)
            }
            else -> {
                // Every action value other than 0 lands here and dismisses the fragment without
                // saving.
                this@EditExistingUserClickListener.fragment.dismiss()
            }
        }
    }
}
