/*
 * Shows the chosen position and stores it, then refreshes the filters and the products. Products
 * refresh in wheels-only mode when productType equals "wheels", ignoring case.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

class DropDownListenerForPosition(
    private val fragment: KeywordSearchResultsFragment
) : (String?) -> Unit {
    override fun invoke(item: String?) {
        // updating position on the text View
        fragment.binding!!.positionValue.text = item

        // A null item clears the label but keeps the previous selectedPosition.
        if (item != null) {
            fragment.selectedPosition = item
        }
        fragment.refreshFilters()
        if (fragment.productType.equals("wheels", true))
            fragment.refreshProducts(filterChangeInvolvesOnlyWheels = true, isValueSelected = false)
        else fragment.refreshProducts(filterChangeInvolvesOnlyWheels = false, isValueSelected = false)
    }
}
