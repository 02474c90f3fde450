/*
 * Handles the two buttons of the communication preferences screen. A save click reads the host
 * fragment's location selection, its loaded preference record and its alert switches, builds an
 * UpdateCommPrefRequest and a WriteUserPrefRequest, and hands both to the host's view model. Any
 * other mode looks up the settings dialog through the activity's fragment manager and dismisses
 * it. All state is read from the host at click time, so the listener keeps nothing of its own
 * beyond the host and the mode.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications

import android.view.View
import androidx.fragment.app.DialogFragment
import com.syretor.atdmobileapp.MainActivity
import com.syretor.atdmobileapp.models.Contactpoint
import com.syretor.atdmobileapp.models.DeliveryAlertsX
import com.syretor.atdmobileapp.models.LocationPreference
import com.syretor.atdmobileapp.models.LocationX
import com.syretor.atdmobileapp.models.UpdateCommPrefRequest
import com.syretor.atdmobileapp.models.Userinfo
import com.syretor.atdmobileapp.models.WriteUserPrefRequest

// mode 0 saves the communication preferences, any other mode closes the settings dialog.
class CommunicationPrefClickListener(val host: MyCommunicationsFragment, val mode: Int) : View.OnClickListener {
    /**
     * The four branches cover every pairing of allLocationsSelected and isPrefLoaded. The
     * all-locations flag decides between saving and showing the error, and isPrefLoaded decides
     * where the contact details come from.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val host = host

                // With a loaded record, the contact point, names and locations are copied
                // unchanged from userPrefResponse, and only the selected accounts come from the
                // screen.
                if (host.allLocationsSelected && host.isPrefLoaded) {
                    var updateCommPrefRequest = UpdateCommPrefRequest(
                        dealerCode = host.sharedPrefManager.getLocationNumber().toString(),
                        pk = host.userPrefResponse!!.pk,
                        userId = host.sharedPrefManager.getUserName().toString(),
                        userinfo = Userinfo(
                            communicationpreferences = host.selectedAccounts,
                            contactpoint = host.userPrefResponse!!.contactpoint,
                            firstname = host.userPrefResponse!!.firstname,
                            lastname = host.userPrefResponse!!.lastname,
                            locations = host.userPrefResponse!!.locations
                        )
                    )
                    // Both requests are sent on the same click: this one for the contact record,
                    // the next one for the device alert flags.
                    host.viewModel.updateAllLocation(updateCommPrefRequest)

                    // The alert flags come from the two device switches, so binding must still be
                    // attached when the click arrives.
                    var writeUserPrefRequest
                            = WriteUserPrefRequest(
                        deviceName = MyCommunicationsFragment.requestType,
                        locationPreferences = listOf(
                            LocationPreference(
                                deliveryalerts = DeliveryAlertsX(
                                    initialETA = host.binding!!.swInitialEta.isChecked,
                                    updatedETA = host.binding!!.swUpdatedEta.isChecked
                                ),
                                locationnumber = host.sharedPrefManager.getLocationNumber().toString()
                            )
                        ),
                        udid = host.accountType,
                        username =host.sharedPrefManager.getUserName().toString()
                    )
                    host.viewModel.writeUserPrefFromCloud(writeUserPrefRequest)
                } else if (!host.allLocationsSelected && host.isPrefLoaded) {
                    host.showError()
                } else if (host.allLocationsSelected && !host.isPrefLoaded) {

                    // Without a loaded record, the contact details are rebuilt from shared
                    // preferences, but pk is still read from userPrefResponse, which must be
                    // non-null here or the !! throws. The phone keeps only letters and digits, so
                    // "(12) 3-4" becomes "1234". The stored full name is split on single spaces,
                    // and the first and last pieces are used: "A B C" gives first name "A" and
                    // last name "C", a single word fills both names, and an empty value gives ""
                    // for both.
                    var updateCommPrefRequest = UpdateCommPrefRequest(
                        dealerCode = host.sharedPrefManager.getLocationNumber().toString(),
                        pk = host.userPrefResponse!!.pk,
                        userId =  host.sharedPrefManager.getUserName().toString(),
                        userinfo = Userinfo(
                            communicationpreferences = host.selectedAccounts,
                            contactpoint = Contactpoint(
                                email = host.sharedPrefManager.sharedPreferences.getString(
                                    "Email Id",
                                    ""
                                ).toString(),
                                phone = host.sharedPrefManager.sharedPreferences.getString(
                                    "phone",
                                    ""
                                ).toString().replace("[^a-zA-Z0-9]".toRegex(), "")
                            ),
                            firstname = host.sharedPrefManager.sharedPreferences.getString(
                                "FIRST_AND_LAST_NAME",
                                ""
                            ).toString().split(" ").first(),
                            lastname = host.sharedPrefManager.sharedPreferences.getString(
                                "FIRST_AND_LAST_NAME",
                                ""
                            ).toString().split(" ").last(),
                            locations = listOf(
                                LocationX(
                                    isselected = true,
                                    locationnumber = host.sharedPrefManager.getLocationNumber().toString()
                                )
                            )
                        )
                    )
                    // This branch calls updateCommunicationPrefRecord where the loaded branch
                    // calls updateAllLocation, and it sends just one selected location, the
                    // current one, in place of the record's list.
                    host.viewModel.updateCommunicationPrefRecord(updateCommPrefRequest)

                    // This is the same alert write as in the loaded branch, again reading both
                    // switches through binding.
                    var writeUserPrefRequest
                            = WriteUserPrefRequest(
                        deviceName = MyCommunicationsFragment.requestType,
                        locationPreferences = listOf(
                            LocationPreference(
                                deliveryalerts = DeliveryAlertsX(
                                    initialETA = host.binding!!.swInitialEta.isChecked,
                                    updatedETA = host.binding!!.swUpdatedEta.isChecked
                                ),
                                locationnumber = host.sharedPrefManager.getLocationNumber().toString()
                            )
                        ),
                        udid = host.accountType,
                        username = host.sharedPrefManager.getUserName().toString()
                    )
                    host.viewModel.writeUserPrefFromCloud(writeUserPrefRequest)
                } else if (!host.allLocationsSelected && !host.isPrefLoaded) {
                    host.showError()
                }
            }

            else -> {
                // activity is null once the fragment is detached, so the is check fails and the
                // click does nothing. A missing tag, or a fragment that is not a DialogFragment,
                // also yields null, and dismiss is skipped.
                val activity = host.activity
                if (activity is MainActivity) {
                    val communicationSettingsDialog = activity.supportFragmentManager
                        .findFragmentByTag("CommunicationSettingsFragment") as? DialogFragment

                    communicationSettingsDialog?.dismiss()
                }
            }
        }
    }
}
