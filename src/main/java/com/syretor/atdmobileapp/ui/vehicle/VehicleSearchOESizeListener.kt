/*
 * Applies an OE size picked from the dropdown: it shows the size and calls onOESizeSelected.
 */
package com.syretor.atdmobileapp.ui.vehicle

internal class VehicleSearchOESizeListener(private val search: VehicleSearch) : (String?) -> Unit {

    override fun invoke(s: String?) {
        // Null or empty values are ignored.
        if (s != null && s.length != 0) {
            search.mainViewModel.selectedOESizeLiveData.value = ""
            search.selectedOESize = s
            search.binding.oeSizeInput.setText(search.selectedOESize)
            search.onOESizeSelected()
        }
    }
}
