/*
 * Routes clicks on BarcodeSearchFragment's views by the action code fixed at construction: 0 opens
 * the cart dialog, 1 and any unlisted code go to search, 2 submits the typed barcode, and 3 starts
 * camera scanning. Each branch reads the fragment's binding, analytics, preferences and navigation
 * controller, so the fragment must be attached when a click arrives.
 */
package com.syretor.atdmobileapp.ui.barcode

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.ui.vin.BarcodeFragment
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.SearchNonCriteria
import com.google.gson.Gson

// Shared click handler for BarcodeSearchFragment; action selects which view was clicked.
class BarcodeSearchClickListener(val fragment: BarcodeSearchFragment, val action: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The cart sheet is shown through the activity's fragment manager under the tag
                // "CartFragment".
                val cartFragment = CartFragment { true }
                cartFragment.show(fragment.requireActivity().supportFragmentManager, "CartFragment")
                Common.createEventBundle(
                    fragment.firebaseAnalytics,
                    fragment.sharedPrefManager,
                    "any",
                    "Cart",
                    "Click",
                    "Cart icon").let { fragment.firebaseAnalytics.logEvent("header_nav", it) }
            }
            1 -> {
                // This skips navigation when the current destination is already nav_search, so a
                // repeated tap does not push the search screen again.
                if (fragment.findNavController().currentDestination?.id != R.id.nav_search) {
                    fragment.findNavController().navigate(R.id.action_Barcode_to_SearchFragment, null, null)
                }
            }
            2 -> {
                // Empty input does nothing, but the text is not trimmed, so input of only spaces
                // still searches.
                if(!fragment.binding.barcodeInput.getText().toString().equals("")) {
                    val criteria = Criteria()
                    // The input becomes a one-item UPC list: "012345" gives upc = ["012345"],
                    // stored as JSON under "barcode".
                    criteria.upc = listOf(fragment.binding.barcodeInput.getText().toString())
                    val bundle = Bundle()
                    bundle.putString("barcode", Gson().toJson(criteria))
                    bundle.putString("type", "Barcode Search")
                    bundle.putString("categoryType", "Search_Barcode")
                    bundle.let {
                            val text = fragment.binding.barcodeInput.getText().toString()
                            // A separate analytics bundle is built because the navigation bundle
                            // carries the search arguments.
                            val bundle1 = Common.createEventBundle(fragment.firebaseAnalytics, fragment.sharedPrefManager, "Barcode Search", "Search_Barcode", "Click", text)
                            SearchNonCriteria("barcode", barcodeNumber = text)?.let { it1 -> Common.putSearchNonCriteria(it1,bundle1) }
                            fragment.firebaseAnalytics.logEvent("search", bundle1)
                    }
                    fragment.findNavController().navigate(R.id.action_Barcode_to_SearchResultFragment, bundle, null)
                }
            }
            3 -> {
                // A result of 0 means PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.CAMERA") == 0) {
                    fragment.startActivity(Intent(fragment.requireActivity(), BarcodeFragment::class.java))
                } else {
                    // Denial or grant arrives later through the activity's permission callback
                    // with cameraPermissionRequestCode. This click does not start the camera
                    // itself.
                    ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf("android.permission.CAMERA"), fragment.cameraPermissionRequestCode)
                }
            }
            else -> {
                // Same guard as action 1.
                if (fragment.findNavController().currentDestination?.id != R.id.nav_search) {
                    fragment.findNavController().navigate(R.id.action_Barcode_to_SearchFragment, null, null)
                }
            }
        }
    }

}
