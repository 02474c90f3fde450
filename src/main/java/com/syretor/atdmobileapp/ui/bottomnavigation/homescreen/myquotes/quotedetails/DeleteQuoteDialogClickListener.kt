/*
 * Handles the confirm button of a quote dialog on WorkingQuoteDetailsFragment. Action 0 saves
 * through the fragment and closes the dialog. Any other action logs a Firebase "delete_quote"
 * event, removes three quote-detail entries kept per location in shared preferences, returns to
 * the quotes list and closes the dialog.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import android.app.Dialog
import android.view.View
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.utils.Common

class DeleteQuoteDialogClickListener(
    private val action: Int, private val dialog: Dialog ,
    private val fragment: WorkingQuoteDetailsFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 ->
            {
                // The fragment is asked to save with the flag true before the dialog is closed.
                fragment.saveAndNavigateBack(true)
                dialog.dismiss()
            }
            else ->
            {
                val firebaseAnalytics =    fragment.firebaseAnalytics
                val bundle = Common.createEventBundle(
                    firebaseAnalytics, fragment.sharedPrefManager,
                    "Retail Quote Detail",
                    "Retail Quote",
                    "Click",
                    "Quote deleted"
                )
                fragment.firebaseAnalytics.logEvent("delete_quote", bundle)

                // Clear the stored quote details for this quote
                fragment.sharedPrefManager
                    .sharedPreferences.edit().remove("QUOTE_DETAILS_RESPONSE" + fragment.sharedPrefManager.getLocationNumber().toString()).apply()
                // Each key is a fixed prefix plus the location number, so only the current
                // location's entries go. For example, location "42" clears
                // "QUOTE_DETAILS_PRODUCT_LIST42".
                fragment.sharedPrefManager
                    .sharedPreferences.edit().remove("QUOTE_DETAILS_PRODUCT_LIST" + fragment.sharedPrefManager.getLocationNumber().toString()).apply()
                fragment.sharedPrefManager
                    .sharedPreferences.edit().remove("QUOTE_DETAILS_REQUEST" + fragment.sharedPrefManager.getLocationNumber().toString()).apply()

                // With the safe call, a null current destination compares unequal, so navigation
                // is still tried; it is skipped only when already on quotesHomeFragment.
                if (fragment.findNavController().currentDestination?.id != R.id.quotesHomeFragment)
                {
                    fragment.findNavController().navigate(R.id.action_detailsFragment_to_myQuotesFragment, null, null)
                }
                // The dialog is dismissed last in both branches, after any save or navigation
                // call.
                dialog.dismiss()

            }
        }
    }
}
