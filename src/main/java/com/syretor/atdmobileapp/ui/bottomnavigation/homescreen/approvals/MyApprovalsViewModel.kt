package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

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

    fun fetchApprovals(id: String) {
        approverId = id
        viewModelScope.launch {
            repository.getMyApproval(id)
        }
    }

    /**
     * Loads the approvals again for the last id fetched (the approval result dialog's OK); no screen
     * sets a query, so every approval is listed.
     */
    fun filterApprovals(query: String) {
        approverId?.let { fetchApprovals(it) }
    }
}
