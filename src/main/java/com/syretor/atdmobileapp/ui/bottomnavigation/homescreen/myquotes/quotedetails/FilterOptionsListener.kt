/*
 * Ignores its Boolean argument, replaces the fragment's addons with the main view model's addon
 * list, then requests the quote again from a freshly built request.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

class FilterOptionsListener(private val fragment: WorkingQuoteDetailsFragment) : (Boolean?) -> Unit {
    override fun invoke(infoMessage: Boolean?) {

            fragment.mainViewModel.itemList.let {
                fragment.addons = fragment.mainViewModel.addonList
            }

            fragment.quoteDetailsViewModel.getQuote(
                fragment.buildQuoteDetailsRequest()

            )



    }
}
