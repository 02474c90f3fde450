/*
 * Turns a tap in the create-new-user dialog into either two backend writes or a dismissal,
 * depending on the `from` code given at construction. For code 0 it reads the fragment's
 * checkboxes and text fields into a CreateCommPrefRequest for the stored location and passes it to
 * the fragment's view model. It then builds a WriteUserPrefRequest from that location's email and
 * SMS alert flags plus device details, and sends that too. Every other code just dismisses the
 * fragment. The binding is force-unwrapped throughout, so a click must arrive while the fragment's
 * view exists.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.View
import com.syretor.atdmobileapp.models.ACCOUNTINGALERTS
import com.syretor.atdmobileapp.models.Alerts
import com.syretor.atdmobileapp.models.Communicationpreference
import com.syretor.atdmobileapp.models.Contactpoint
import com.syretor.atdmobileapp.models.CreateCommPrefRequest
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
import com.syretor.atdmobileapp.models.Userinfo
import com.syretor.atdmobileapp.models.WriteUserPrefRequest
import java.util.UUID

/**
 * `from` is fixed per instance and picks the branch in onClick: 0 submits the form, and any other
 * value dismisses.
 */
class CreateNewUserClickListener(
    val fragment: CreateNewUserFragment,
    val from: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (from) {
            0 -> {

                // The second TRANSACTIONSUMMARY argument is fixed at false rather than read from a
                // checkbox, unlike every delivery alert below.
                val accountingAlerts = ACCOUNTINGALERTS(
                    TRANSACTIONSUMMARY(fragment.binding!!.cbEmailTransactionSummary.isChecked, false),
                )

                // Each delivery alert takes the email checkbox first and the SMS checkbox second.
                val deliveryAlerts = DELIVERYALERTS(
                    DELIVERYARRIVAL(fragment.binding!!.cbEmailDeliveryArrival.isChecked, fragment.binding!!.cbSmsDeliveryArrival.isChecked),
                    DELIVERYCANCELLED(fragment.binding!!.cbEmailDeliveryCancelled.isChecked, fragment.binding!!.cbSmsDeliveryCancelled.isChecked),
                    DELIVERYCOMPLETE(fragment.binding!!.cbEmailDeliveryComplete.isChecked, fragment.binding!!.cbSmsDeliveryComplete.isChecked),
                    INITIALDELIVERYETA(fragment.binding!!.cbEmailInitialDeliveryEta.isChecked, fragment.binding!!.cbSmsInitialDeliveryEta.isChecked),
                    INITIALDELIVERYETADETAILS(fragment.binding!!.cbEmailInitialDeliveryEtaDetails.isChecked, fragment.binding!!.cbSmsInitialDeliveryEtaDetails.isChecked),
                    UPDATEDETA(fragment.binding!!.cbEmailUpdatedEta.isChecked, fragment.binding!!.cbSmsUpdatedEta.isChecked),

                )

                val alerts = Alerts(
                    accountingAlerts,
                    deliveryAlerts
                )

                val communicationPreferences = listOf(Communicationpreference(alerts))

                val contactPoint = Contactpoint(
                    fragment.binding!!.etEmail.text.toString(),
                    fragment.binding!!.etPhoneNumber.text.toString(),
                )

                // The user is tied to exactly one location, the stored location number, with its
                // boolean flag set to true.
                val userInfo = Userinfo(
                    communicationPreferences,
                    contactPoint,
                    fragment.binding!!.etFirstName.text.toString(),
                    fragment.binding!!.etLastName.text.toString(),
                    listOf(LocationX(true, fragment.sharedPrefManager.getLocationNumber().toString()))
                )

                val request = CreateCommPrefRequest(fragment.sharedPrefManager.getLocationNumber().toString(), userInfo)
                // This call only launches a coroutine and returns at once, so the second request
                // below is sent without waiting for this one, and the two writes have no
                // guaranteed order.
                fragment.viewModel.createCommunicationPrefRecord(request)

                // Despite its name, this is a model and OS release label, so model X on release 14
                // gives "X | 14". The stable identifier comes from getDeviceId and is passed
                // separately as the third argument.
                val deviceId =
                    "${Build.MODEL} | ${Build.VERSION.RELEASE}"
                val request1 = WriteUserPrefRequest(
                    deviceId,
                    listOf(
                        LocationPreference(
                            DeliveryAlertsX(fragment.binding!!.cbLocationEmailAlerts.isChecked, fragment.binding!!.cbLocationSmsAlerts.isChecked),
                            fragment.sharedPrefManager.getLocationNumber().toString()
                        )
                    ),
                    getDeviceId(fragment.requireContext()),
                    fragment.sharedPrefManager.getUserName().toString()
                )

                fragment.viewModel.writeUserPrefFromCloud(request1)
            }

            // Code 1 and the else branch behave the same way.
            1 -> {
                fragment.dismiss()
            }

            else -> {
                fragment.dismiss()
            }
        }
    }

    // Falls back to a UUID built from board, brand and device when ANDROID_ID is missing or the known emulator value.
    private fun getDeviceId(context: Context): String {
        // The result may be null, which the check below handles.
        val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
        return if (androidId == null || androidId == "9774d56d682e549c") {
            val deviceInfo = "${Build.BOARD}${Build.BRAND}${Build.DEVICE}"
            // nameUUIDFromBytes builds an MD5-based (version 3) UUID, so the same board, brand and
            // device always produce the same id.
            UUID.nameUUIDFromBytes(deviceInfo.toByteArray(Charsets.UTF_8)).toString()
        } else {
            androidId
        }
    }
}
