/*
 * Normalises the picked value, shows it with an inch mark, and refreshes with isValueSelected set.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

class DropDownListenerForValue(
    private val fragment: KeywordSearchResultsFragment
) : (String?) -> Unit {
    override fun invoke(item: String?) {
        // updating value on the text View
        val v = item?.toDoubleOrNull()
        fragment.selectedValue = if (v != null) {
            // For example, "17.0" becomes "17", "17.5" stays "17.5", and null or "abc" becomes
            // "Invalid Value".
            if (v % 1 == 0.0) v.toInt().toString() else v.toString()
        } else {
            "Invalid Value"
        }
        fragment.binding!!.valueText.text = fragment.selectedValue + "\""
        fragment.refreshFilters()
        fragment.refreshProducts(filterChangeInvolvesOnlyWheels = false, isValueSelected = true)
    }
}
