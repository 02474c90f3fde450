/*
 * Enabled from construction, this callback takes every back press while registered and only logs
 * it.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import androidx.activity.OnBackPressedCallback

class HomeTabBackPressedCallback(
    private val fragment: HomeTabFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        println("home tab back pressed >>>>")
    }
}
