/*
 * Wraps the repository's updateList call, passing the user, list and MyListResponse captured at
 * construction, and suspends until that call returns.
 */
package com.syretor.atdmobileapp.ui.mylists

import com.syretor.atdmobileapp.models.mylist.MyListResponse

internal class UpdateListAction(
    private val viewModel: MyListViewModel,
    private val userId: String,
    private val listId: String,
    private val response: MyListResponse
) {
    suspend operator fun invoke() {
        viewModel.repository.updateList(userId, listId, response)
    }
}
