/*
 * Returns the same ProductDetailsFragment, typed as Any, on every call.
 */
package com.syretor.atdmobileapp.ui.productdetails

class QuoteDetailsFragmentProvider(
    private val `fragment`: ProductDetailsFragment,
) : () -> Any {
    public override fun invoke(): Any {
      return fragment
    }
}
