/*
 * Click handler for the add-ons dialog. Type 1 copies the fragment's displayed add-ons into the
 * shared view model, raises the update flag and then dismisses; every other type only dismisses.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons

import android.view.View

class AddOnsFragmentClickListener(private val fragment: AddOnsFragment, private val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> fragment.dialog?.dismiss()
            1 -> {
                fragment.mainViewModel.addonList = fragment.displayedAddons
                fragment.mainViewModel.addonsUpdated.setValue(true)
                fragment.dialog?.dismiss()
            }
            else -> fragment.dialog?.dismiss()
        }
    }
}
