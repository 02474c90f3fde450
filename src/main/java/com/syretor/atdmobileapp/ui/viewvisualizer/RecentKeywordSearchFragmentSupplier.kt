/*
 * Returns the ViewVisualizeFragment it was constructed with, typed as Any, each time it is
 * invoked.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

class RecentKeywordSearchFragmentSupplier(
    private val fragment: ViewVisualizeFragment
) : () -> Any {
    override operator fun invoke(): Any {
        return fragment
    }

}
