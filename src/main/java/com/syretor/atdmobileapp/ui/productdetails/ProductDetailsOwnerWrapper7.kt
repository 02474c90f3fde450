package com.syretor.atdmobileapp.ui.productdetails

import androidx.lifecycle.ViewModelStoreOwner

class ProductDetailsOwnerWrapper7(
    private val provider: ProductDetailsFragmentProvider6,
) : () -> Any {
    /**
     * Throws ClassCastException if the provided object is not a ViewModelStoreOwner.
     */
    public override fun invoke(): Any {
      return provider() as ViewModelStoreOwner
    }
}
