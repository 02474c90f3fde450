/*
 * Builds the NavDirections for two actions that leave the home screen. One action carries a part
 * number, a description and the opening screen's name as string arguments; the other carries none.
 * The class cannot be instantiated, so callers use the companion's factory methods.
 */
package com.syretor.atdmobileapp.ui.product

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syretor.atdmobileapp.R

/**
 * The navigation actions the product screens share with the home screen.
 */
class HomeFragmentDirections private constructor() {
    private data class ActionHomeFragmentToItemWithOutAPartNumberFragment(
        val partNumber: String,
        val description: String,
        val fragmentName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_itemWithOutAPartNumberFragment

        /**
         * A new Bundle is built on each read, and its keys must match the argument names the
         * destination reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("partNumber", partNumber)
                putString("description", description)
                putString("fragmentName", fragmentName)
            }
    }

    companion object {
        fun actionHomeFragmentToItemWithOutAPartNumberFragment(
            partNumber: String,
            description: String,
            fragmentName: String
        ): NavDirections = ActionHomeFragmentToItemWithOutAPartNumberFragment(partNumber, description, fragmentName)

        fun actionHomeFragmentToSavedHistory(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_savedHistory)
    }
}
