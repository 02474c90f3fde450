/*
 * Builds NavDirections for the wheel accessories screen's three actions, to the cart, the wheel
 * type and the wheel brand destinations. Each factory wraps a single action id in an
 * ActionOnlyNavDirections, which carries no arguments, for NavController.navigate.
 */
package com.syretor.atdmobileapp.ui.product.wheelaccessories

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syretor.atdmobileapp.R

/**
 * The navigation actions of the wheel accessories screen.
 */
class WheelAccessoriesFragmentDirections private constructor() {
    companion object {
        fun actionFragmentWheelAccessoriesToCartFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentWheelAccessories_to_cartFragment)

        fun actionFragmentWheelAccessoriesToWheelTypeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentWheelAccessories_to_wheelTypeFragment)

        fun actionFragmentWheelAccessoriesToWheelBrandFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentWheelAccessories_to_wheelBrandFragment)
    }
}
