/*
 * Loads cart records from FirestoreRepository for the barcode search screen and passes them to a
 * LiveData that the caller supplies.
 */
package com.syretor.atdmobileapp.ui.barcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.utils.FirestoreRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class BarcodeSearchViewModel @Inject constructor(private val repository: FirestoreRepository) : ViewModel() {
    /**
     * This must run in a coroutine. postValue works from any thread, and observers receive a fresh
     * mutable list.
     */
    suspend fun getAllCartRecords(allCartRecords: MutableLiveData<MutableList<Cart>>){
        allCartRecords.postValue(repository.getAllCartRecords().toMutableList())
    }
}
