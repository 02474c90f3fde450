package com.syretor.atdmobileapp.ui.product

/**
 * Bundle keys of a part-number search: the search terms and the chosen brand names.
 */
const val searchTermsKey = "searchTerms"
const val brandIdsKeyB = "brandIds"

/**
 * Names of the screens that open the item-without-a-part-number screen.
 */
object GlobalObjects {
    const val THIRD_PARTY_TIRE_FRAGMENT = "ThirdPartyTireFragment"
}
