/*
 * Reacts to each state of one product's delete request on the list details screen. It shows the
 * progress bar while loading and hides it on success or error. On a confirmed deletion it removes
 * the product from the fragment's in-memory lists, then signals completion off the main thread.
 */
package com.syretor.atdmobileapp.ui.mylists

import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.mylist.DeleteItemResp
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.gone
import com.syretor.atdmobileapp.utils.showError
import com.syretor.atdmobileapp.utils.showSnackBar
import com.syretor.atdmobileapp.utils.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteItemObserver(private val fragment: MyListDetailsFragment, private val product: Product): Observer<Any> {
    override fun onChanged(resp: Any) {
        val frag = fragment
        when(val response = resp){
            is NetworkResult.Success<*> -> {
                frag.binding!!.progressBar.gone()
                // A Success whose data is null, or whose listproductdeleted flag is false, only
                // hides the progress bar and removes nothing.
                val response = response.data as DeleteItemResp?
                if (response != null && response.listproductdeleted) {
                    frag.products?.remove(product)
                    (frag.getProductNumbers() as ArrayList<String>).remove(product.atdproductnumber)
                    frag.showSnackBar("Item(s) Successfully Deleted")
                    // deleteItemCompleted runs on an IO thread, after the in-memory removal and
                    // the snackbar above.
                    CoroutineScope(Dispatchers.IO).launch {
                        frag.deleteItemCompleted()
                    }
                }
            }

            is NetworkResult.Loading<*> -> {
                frag.binding!!.progressBar.visible()
            }
            is NetworkResult.Error<*> -> {
                frag.binding!!.progressBar.gone()
                frag.showError(response.message)
            }
        }
    }
}
