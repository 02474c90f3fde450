/*
 * Starts enabled and sends each back press it receives to the fragment's navigateBack.
 */
package com.syretor.atdmobileapp.ui.productdetails

import androidx.activity.OnBackPressedCallback

class ProductDetailsBackPressedCallback(
    private val `fragment`: ProductDetailsFragment,
) : OnBackPressedCallback(true) {
    public override fun handleOnBackPressed() {
        fragment.navigateBack()
    }
}
