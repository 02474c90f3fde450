/*
 * Turns a lazily resolved owner into a supplier of its view-model store.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
 override fun invoke(): ViewModelStore {
  // Reading value runs the lazy initializer on first use only.
  val owner = ownerLazy.value
  return owner.viewModelStore
 }
}
