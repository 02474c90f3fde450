/*
 * Wraps the repository call that fetches a user's lists; the result is not returned here.
 */
package com.syretor.atdmobileapp.ui.mylists

internal class GetMyListAction(
    private val viewModel: MyListViewModel,
    private val userId: String
) {
    suspend operator fun invoke() {
        viewModel.repository.getMyList(userId)
    }
}
