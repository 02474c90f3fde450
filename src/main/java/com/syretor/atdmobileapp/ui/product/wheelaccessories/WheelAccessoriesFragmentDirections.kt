package com.syretor.atdmobileapp.ui.product.wheelaccessories

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syretor.atdmobileapp.R

/**
 * The navigation actions of the wheel accessories screen.
 */
class WheelAccessoriesFragmentDirections private constructor() {
    private class ActionFragmentWheelAccessoriesToFragmentWheelSearchResults(
        private val args: WheelAccessoriesSearchResultsFragmentArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragmentWheelAccessories_to_fragmentWheelSearchResults

        override val arguments: Bundle
            get() = args.toBundle()
    }

    companion object {
        fun actionFragmentWheelAccessoriesToCartFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentWheelAccessories_to_cartFragment)

        fun actionFragmentWheelAccessoriesToWheelTypeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentWheelAccessories_to_wheelTypeFragment)

        fun actionFragmentWheelAccessoriesToWheelBrandFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentWheelAccessories_to_wheelBrandFragment)

        fun actionFragmentWheelAccessoriesToFragmentWheelSearchResults(
            selectedBrands: Array<String>,
            selectedSearchBy: Array<String>,
            atdPartNumbers: Array<String>,
            isFilterClicked: Boolean,
            isClearClicked: Boolean
        ): NavDirections = ActionFragmentWheelAccessoriesToFragmentWheelSearchResults(
            WheelAccessoriesSearchResultsFragmentArgs(
                selectedBrands, selectedSearchBy, atdPartNumbers, isFilterClicked, isClearClicked
            )
        )
    }
}
