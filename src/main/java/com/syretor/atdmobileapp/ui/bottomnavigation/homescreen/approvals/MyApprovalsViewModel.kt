package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syretor.atdmobileapp.models.myapprovals.Orderapproval
import com.syretor.atdmobileapp.repository.MyApprovalsRepository
import com.syretor.atdmobileapp.utils.FirestoreRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Loads the orders waiting for the user's approval into the repository's myApprovals stream.
 */
@HiltViewModel
class MyApprovalsViewModel @Inject constructor(
    val repository: MyApprovalsRepository,
    firestoreRepository: FirestoreRepository
) : ViewModel() {
    private var approverId: String? = null

    /**
     * The lowercased text the list is narrowed to; empty shows every approval.
     */
    var query = ""

    fun fetchApprovals(id: String) {
        approverId = id
        viewModelScope.launch {
            repository.getMyApproval(id)
        }
    }

    /**
     * Keeps the query and loads the approvals again for the last id fetched.
     */
    fun filterApprovals(query: String) {
        this.query = query
        approverId?.let { fetchApprovals(it) }
    }

    fun matchesQuery(order: Orderapproval): Boolean =
        query.isEmpty() || order.submittedby?.lowercase()?.contains(query) == true ||
            order.cartid?.lowercase()?.contains(query) == true
}
