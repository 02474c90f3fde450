package com.syretor.atdmobileapp.ui.mylists

import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.showSnackBar

/**
 * Result of adding a list's products to the cart (mode 3): the cart records arrive once they are
 * written, so the progress ends, the user is told and the cart badge is recounted.
 */
class ResultObserver(private val fragment: MyListDetailsFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            3 -> {
                hide(fragment.binding.progressBar)
                fragment.showSnackBar("Added to cart")
                fragment.mainViewModel.refreshCartCount.value = true
            }
            else -> hide(fragment.binding.progressBar)
        }
    }
}
