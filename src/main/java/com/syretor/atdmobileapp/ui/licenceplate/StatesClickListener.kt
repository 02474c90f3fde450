/*
 * Handles taps for the licence plate screen and its state picker, choosing the action by the kind
 * code given at construction. Codes 0 to 5 expect a LicencePlateFragment: 0 runs a plate search
 * through the fragment's view model, 1 opens the cart, 2 and 5 open the help screen, 3 starts
 * camera plate reading, and 4 shows the state list. Any other code expects a StatesFragment and
 * closes its dialog. If the fragment is the wrong type, the cast in that branch throws a
 * ClassCastException.
 */
package com.syretor.atdmobileapp.ui.licenceplate

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.SearchNonCriteria
import com.syretor.atdmobileapp.utils.clearErrors
import com.google.firebase.analytics.FirebaseAnalytics

class StatesClickListener(val kind: Int, val fragment:Fragment):View.OnClickListener{


    override fun onClick(view: View?) {

        when(kind){

            0->{

                val hkfragment = fragment as LicencePlateFragment
                clearErrors(hkfragment.binding.licencePlateError)
                clearErrors(hkfragment.binding.stateError)

                // The analytics bundle records the text exactly as typed, while the lookup at the
                // end of this branch uses a trimmed copy, so surrounding spaces reach the
                // analytics but not the search.
                val lplateinput: String = hkfragment.binding.licencePlateEditText.text.toString()
                val stateCode: String = hkfragment.stateCode
                val mFirebaseAnalytics: FirebaseAnalytics = hkfragment.firebaseAnalytics
                val bundle: Bundle = Common.createEventBundle(mFirebaseAnalytics, hkfragment.sharedPrefManager, "License Plate Search", "Search_LP", "Click", null)
                bundle.putString("licence_plate_input", lplateinput)
                bundle.putString("region", stateCode)
                val  searchCriteria = SearchNonCriteria(region = stateCode, type = "license_plate")
                Common.putSearchNonCriteria(searchCriteria, bundle)
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)

                val lplate: String = hkfragment.binding.licencePlateEditText.text.toString().trim()

                hkfragment.viewModel.getLicencePlateDetails(lplate, hkfragment.stateCode)
            }

            1->{

                val licenceplatefragment = fragment as LicencePlateFragment
                CartFragment {}.show(licenceplatefragment.requireActivity().supportFragmentManager,
                        "CartFragment"
                )

                val mFirebaseAnalytics: FirebaseAnalytics = licenceplatefragment.firebaseAnalytics
                val bundle: Bundle = Common.createEventBundle(mFirebaseAnalytics, licenceplatefragment.sharedPrefManager, "any", "Cart", "Click", "Cart icon")
                mFirebaseAnalytics.logEvent("header_nav", bundle)
            }

            2->{
                val  licenceplatefragment = fragment as LicencePlateFragment
                // Navigating only when help is not already the current destination keeps repeated
                // taps from stacking another help screen onto the back stack.
                if (licenceplatefragment.findNavController().currentDestination?.id != R.id.licencePlateHelp) {
                    licenceplatefragment.findNavController()
                        .navigate(R.id.action_global_licencePlateHelp, null, null)
                }
            }

            3 -> {

                val licenceFragment = fragment as LicencePlateFragment
                // If camera permission is already granted, the OCR activity starts at once;
                // otherwise the system dialog is requested with the fragment's cameraRequestCode,
                // and this branch does not itself start the activity once the user answers.
                if (ContextCompat.checkSelfPermission(licenceFragment.requireActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(licenceFragment.requireActivity(), OCRLicencePlate::class.java)
                    licenceFragment.startActivity(intent)
                } else {
                    ActivityCompat.requestPermissions(licenceFragment.requireActivity(), arrayOf(android.Manifest.permission.CAMERA), licenceFragment.cameraRequestCode)
                }
            }

            4 ->{

                val lplateinputfragment = fragment as LicencePlateFragment
                val ft: FragmentTransaction = lplateinputfragment.parentFragmentManager.beginTransaction()
                val stateList = lplateinputfragment.statesArray
                val fragment = StatesFragment()
                // statesArray must be loaded before this tap, because a null list throws here.
                fragment.stateList = stateList!!
                fragment.show(ft, "StatesFragment")
            }

            5 ->{

                val licencePlateFragment = fragment as LicencePlateFragment
                // Same guard as code 2 against pushing a second help destination.
                if (licencePlateFragment.findNavController().currentDestination?.id != R.id.licencePlateHelp) {
                    licencePlateFragment.findNavController()
                        .navigate(R.id.action_global_licencePlateHelp, null, null)
                }
            }


            else ->{

                // This branch is reached for any kind outside 0 to 5, so the listener must then be
                // built with a StatesFragment.
                val stateFragment = fragment as StatesFragment
                stateFragment.dialog?.dismiss()
            }
        }
    }

}
