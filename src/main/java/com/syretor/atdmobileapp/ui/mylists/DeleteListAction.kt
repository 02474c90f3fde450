/*
 * Wraps the repository call that deletes a whole list for a user, run inside a view model
 * coroutine.
 */
package com.syretor.atdmobileapp.ui.mylists

internal class DeleteListAction(
    private val viewModel: MyListViewModel,
    private val userId: String,
    private val listId: String
) {
    suspend operator fun invoke() {
        viewModel.repository.deleteList(userId, listId)
    }
}
