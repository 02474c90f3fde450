/*
 * Binds a view model and a request so a later invoke() runs the repository's keyword fetch
 * directly.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordRequest

internal class ProductByKeywordViewModelGetProductByKeyword(
 private val viewModel: ProductByKeywordViewModel,
 private val request: ProductByKeywordRequest
) {
 operator fun invoke() {
  viewModel.repository.getProductByKeyword(request)
 }
}
