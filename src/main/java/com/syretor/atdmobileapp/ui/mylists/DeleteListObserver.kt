package com.syretor.atdmobileapp.ui.mylists

import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.models.mylist.DeleteItemResp
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.gone
import com.syretor.atdmobileapp.utils.showError
import com.syretor.atdmobileapp.utils.visible

/**
 * Result of deleting the whole list (mode 4): a confirmed delete leaves the details screen, an
 * error is shown. The result held from before this delete is ignored (its Loading is still on
 * its way when the observer is made, and may be passed over), and so is every result after this
 * delete's own (each tap adds an observer).
 */
class DeleteListObserver(private val fragment: MyListDetailsFragment, private val mode: Int) : Observer<Any> {
    private val previous = fragment.viewModelLazy.value.repository.deleteResult.value
    private var finished = false

    override fun onChanged(value: Any) {
        if (finished || value === previous) return
        when (value) {
            is NetworkResult.Loading<*> -> {
                fragment.binding.progressBar.visible()
            }
            is NetworkResult.Success<*> -> {
                finished = true
                fragment.binding.progressBar.gone()
                if ((value.data as DeleteItemResp?)?.listproductdeleted == true && mode == 4) {
                    fragment.onListDeleted()
                }
            }
            is NetworkResult.Error<*> -> {
                finished = true
                fragment.binding.progressBar.gone()
                fragment.showError(value.message)
            }
        }
    }
}
