package com.syretor.atdmobileapp.ui.bottomnavigation.mygarage

/**
 * This interface declares no members.
 */
interface RecyclerViewClickListner
