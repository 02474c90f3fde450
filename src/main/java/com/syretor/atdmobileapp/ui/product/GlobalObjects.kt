package com.syretor.atdmobileapp.ui.product

/**
 * Names of the screens that open the item-without-a-part-number screen.
 */
object GlobalObjects {
    const val THIRD_PARTY_TIRE_FRAGMENT = "ThirdPartyTireFragment"
}
