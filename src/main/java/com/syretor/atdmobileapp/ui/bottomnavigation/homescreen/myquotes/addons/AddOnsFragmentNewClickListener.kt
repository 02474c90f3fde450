/*
 * The same dismiss-or-save click handling, for the newer add-ons fragment. Type 1 also prints the
 * displayed add-ons as JSON to standard output before storing them in the view model.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons

import android.view.View

import com.google.gson.Gson

class AddOnsFragmentNewClickListener(private val fragment: AddOnsFragmentNew, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> fragment.dialog?.dismiss()
            1 -> {
                println("Updating Quote Updated Addons List as ${Gson().toJson(fragment.displayedAddons)}")
                fragment.mainViewModel.addonList = fragment.displayedAddons
                // The list is assigned before the flag is set, so anything reacting to
                // addonsUpdated reads the new addonList.
                fragment.mainViewModel.addonsUpdated.setValue(true)
                fragment.dialog?.dismiss()
            }
            else -> fragment.dialog?.dismiss()
        }
    }
}
