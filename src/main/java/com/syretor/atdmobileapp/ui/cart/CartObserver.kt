/*
 * Turns LiveData updates into cart screen reactions. Ids 0 to 3 forward the value to a function
 * passed as self; any other id treats self as a CartFragment and the value as a NetworkResult,
 * refreshing the list and summary on success and showing the error message on failure.
 */
package com.syretor.atdmobileapp.ui.cart

import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showErrorMessage

// Dispatches to one of several observers, selected by methodId.
class CartObserver(private val self:Any,private val methodId:Int): Observer<Any?>{
  override fun onChanged(o: Any?) = when(methodId){
          0 -> (self as (Any?) -> Unit).invoke(o).let { }
          1 -> (self as (Any?) -> Unit).invoke(o).let { }
          2 -> (self as (Any?) -> Unit).invoke(o).let { }
          3 -> (self as (Any?) -> Unit).invoke(o).let { }
          else ->  run void@{
              (o as NetworkResult<*>).apply {
                  val fragment = self as CartFragment
                  // Loading results fall through with no effect here.
                  when (this) {
                      is NetworkResult.Success -> fragment.apply {
                          if ((data as String?).equals("VIEW_PRODUCT_COSTS",ignoreCase = true)){
                              cartAdapter.notifyDataSetChanged()
                          }else{
                              cartAdapter.notifyDataSetChanged()
                          }
                          // Runs after the adapter refresh on every Success, whatever data holds.
                          refreshCartSummary()
                      }
                      is NetworkResult.Error -> fragment.apply {
                          showErrorMessage(this, message)
                      }
                      is NetworkResult.Loading -> run void2@{

                      }
                  }
              }.let { }
          }
      }
    }
