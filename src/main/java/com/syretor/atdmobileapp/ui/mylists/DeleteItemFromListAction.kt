/*
 * Wraps the single repository call that removes one item from a list, so the view model can run it
 * as a suspend action.
 */
package com.syretor.atdmobileapp.ui.mylists

internal class DeleteItemFromListAction(
    private val viewModel: MyListViewModel,
    private val userId: String,
    private val listId: String,
    private val itemId: String
) {
    suspend operator fun invoke() {
        viewModel.repository.deleteItemFromList(userId, listId, itemId)
    }
}
