/*
 * Returns the ViewVisualizeFragment it was built with, typed as Any, on every call.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

class ProductFragmentSupplier(
    private val fragment: ViewVisualizeFragment
) : () -> Any {
    override operator fun invoke(): Any {
        return fragment
    }

}
