package com.syretor.atdmobileapp.ui.mylists

import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.models.mylist.MyListResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showError

/**
 * Result of saving the list being created (code 0) or edited (code 3): a saved list closes the
 * form, an error (such as the duplicate-name one) is shown and the form stays. A result from
 * before this save started (before its Loading) is ignored.
 */
class CreateMyListObserver(
    private val fragment: CreateMyListFragment,
    private val code: Int
) : Observer<NetworkResult<MyListResponse>> {
    private var started = false

    override fun onChanged(value: NetworkResult<MyListResponse>) {
        if (value !is NetworkResult.Loading && !started) return
        when (value) {
            is NetworkResult.Loading -> {
                started = true
                fragment.binding.progressBar.show()
            }
            is NetworkResult.Success -> {
                started = false
                fragment.binding.progressBar.hide()
                fragment.onListSaved(value.data, code == 3)
            }
            is NetworkResult.Error -> {
                started = false
                fragment.binding.progressBar.hide()
                fragment.showError(value.message)
            }
        }
    }
}
