package com.syretor.atdmobileapp.models.myapprovals

/**
 * The orders waiting for the user's approval; null when the server sends none.
 */
data class MyApprovalsData(
    val orderapprovals: List<Orderapproval>?
)
