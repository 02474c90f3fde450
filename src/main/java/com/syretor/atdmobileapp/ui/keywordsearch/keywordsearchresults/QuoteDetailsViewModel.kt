/*
 * Sends quote-details requests to the repository from a coroutine tied to this view model.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.models.quotedetails.request.QuoteDetailsRequest
import com.syretor.atdmobileapp.repository.middlewarebff.QuoteDetailsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class QuoteDetailsViewModel @Inject constructor(
 private val repository: QuoteDetailsRepository,
) : ViewModel() {
 fun getQuote(request: QuoteDetailsRequest) {
  // Returns nothing, and the launched call is cancelled if the view model is cleared before it
  // finishes.
  viewModelScope.launch { repository.getQuote(request) }
 }

 /**
  * The answers to getQuote: Loading, then the saved quote or an error.
  */
 val quoteDetails get() = repository.resultLiveData
}
