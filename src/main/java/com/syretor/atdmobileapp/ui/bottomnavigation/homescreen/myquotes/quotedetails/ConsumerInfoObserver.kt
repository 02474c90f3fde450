/*
 * Handles the consumer info result: success either reports a price change through an error dialog
 * or opens the fragment's popup, and error shows the message as a toast.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showToast

class ConsumerInfoObserver(private val fragment: WorkingQuoteDetailsFragment) : (NetworkResult<Any>?) -> Unit {

    override fun invoke(result: NetworkResult<Any>?) {
        when (result) {

            is NetworkResult.Success -> {

                if (fragment.isPriceChanged) {

                    // The flag is cleared before the dialog, so the next success opens the popup
                    // unless the flag is set again.
                    fragment.isPriceChanged = false
                    if(fragment.isCustomerLoaded){
                        fragment.showErrorDialog(3)
                    }else{
                        // Without a loaded customer, a different dialog code is used and the
                        // details panel is toggled.
                        fragment.showErrorDialog(1)
                        fragment.toggleDetailsPanel()
                    }

                } else {

                    WorkingQuoteDetailsFragment.showPopup(fragment)

                }
            }

            is NetworkResult.Error -> {

                fragment.showToast(result.message)

            }

            is NetworkResult.Loading -> {
            }

            else -> {

            }
        }
    }
}
