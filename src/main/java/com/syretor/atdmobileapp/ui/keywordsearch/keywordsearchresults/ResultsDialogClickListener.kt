/*
 * Handles a button on a dialog shown from the results screen. actionId 0 opens the cart as a
 * dialog fragment, and any other value navigates to webTires. Both branches dismiss the dialog
 * afterwards.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import android.app.Dialog
import android.view.View
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.cart.CartFragment

class ResultsDialogClickListener(
    val fragment: KeywordSearchResultsFragment,
    val dialog: Dialog,
    val actionId: Int
): View.OnClickListener {
    override fun onClick(v: View?) {

        when(actionId){

            // View cart
            0 -> {
                val cartFrag =
                    CartFragment(CartFragmentNavigation(fragment))
                cartFrag.show(fragment.requireActivity().supportFragmentManager, "CartFragment")
                // The cart is shown before the dialog is dismissed, so the hand-off happens while
                // the fragment is still active.
                dialog.dismiss()
            }

            else -> {
                fragment.findNavController().navigate(R.id.webTires)
                dialog.dismiss()
            }
        }
    }
}
