package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import com.syretor.atdmobileapp.models.myapprovals.Orderapproval
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.MyApprovalsAdapter

/** Replaces the approvals the adapter lists (the caller notifies the change). */
fun MyApprovalsAdapter.submitList(list: List<Orderapproval>) {
    orders.clear()
    orders.addAll(list)
}
