/*
 * Wraps a customer API and exposes customer results as read-only LiveData, keeping the mutable
 * backing field private so only this class can post to it.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syretor.atdmobileapp.api.CustomerApi
import com.syretor.atdmobileapp.models.Customer
import com.syretor.atdmobileapp.utils.NetworkResult

class CustomerRepository(private val customerApi: CustomerApi) {

    private val _userResponseLiveData = MutableLiveData<NetworkResult<Customer>>()
    val userResponseLiveData: LiveData<NetworkResult<Customer>>
        get() = _userResponseLiveData

}
