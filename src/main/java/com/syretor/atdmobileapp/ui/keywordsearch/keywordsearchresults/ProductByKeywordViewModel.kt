/*
 * Starts keyword product searches through the injected repository inside the view model's
 * coroutine scope.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordRequest
import com.syretor.atdmobileapp.repository.ProductByKeywordRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProductByKeywordViewModel @Inject constructor(
 val repository: ProductByKeywordRepository
) : ViewModel() {
 /**
  * Returns productByKeywordResult from the repository at once, and the fetch fills it later; the
  * launched work is cancelled if the view model is cleared.
  */
 fun getProductByKeywordWithResults(request: ProductByKeywordRequest) = repository.productByKeywordResult.also {
  viewModelScope.launch { repository.getProductByKeyword(request) }
 }
}
