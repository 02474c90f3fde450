package com.syretor.atdmobileapp.ui.productdetails

// Only the third argument is passed on to the fragment.
internal class ProductDetailsItemClickedCallback(private val receiver: Any) : (String, String, String) -> Unit {
    /**
     * The receiver is cast on each call; a receiver that is not a ProductDetailsFragment throws.
     */
    public override fun invoke(p0: String, p1: String, p2: String) {
        (receiver as ProductDetailsFragment).onItemClicked(p2)
    }
}
