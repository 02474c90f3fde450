/*
 * Wraps a supplier lambda so each call returns whatever owner the lambda yields at that moment.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
 override fun invoke(): ViewModelStoreOwner {
  return provider()
 }
}
