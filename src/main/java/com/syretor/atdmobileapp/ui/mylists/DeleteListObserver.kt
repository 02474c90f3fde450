package com.syretor.atdmobileapp.ui.mylists

import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.models.mylist.DeleteItemResp
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.gone
import com.syretor.atdmobileapp.utils.showError
import com.syretor.atdmobileapp.utils.visible

/**
 * Result of deleting the whole list (mode 4): a confirmed delete leaves the details screen, an
 * error is shown. A result from before this delete started (before its Loading) is ignored.
 */
class DeleteListObserver(private val fragment: MyListDetailsFragment, private val mode: Int) : Observer<Any> {
    private var started = false

    override fun onChanged(value: Any) {
        if (value !is NetworkResult.Loading<*> && !started) return
        when (value) {
            is NetworkResult.Loading<*> -> {
                started = true
                fragment.binding.progressBar.visible()
            }
            is NetworkResult.Success<*> -> {
                fragment.binding.progressBar.gone()
                if ((value.data as DeleteItemResp?)?.listproductdeleted == true && mode == 4) {
                    fragment.onListDeleted()
                }
            }
            is NetworkResult.Error<*> -> {
                fragment.binding.progressBar.gone()
                fragment.showError(value.message)
            }
        }
    }
}
