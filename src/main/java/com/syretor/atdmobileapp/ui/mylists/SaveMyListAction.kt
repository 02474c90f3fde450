/*
 * Wraps the repository call that creates a list from a CreateListRequest, run from the view
 * model's saveMyList coroutine.
 */
package com.syretor.atdmobileapp.ui.mylists

import com.syretor.atdmobileapp.models.mylist.CreateListRequest

internal class SaveMyListAction(
    private val viewModel: MyListViewModel,
    private val userId: String,
    private val request: CreateListRequest
) {
    suspend operator fun invoke() {
        viewModel.repository.saveMyList(userId, request)
    }
}
