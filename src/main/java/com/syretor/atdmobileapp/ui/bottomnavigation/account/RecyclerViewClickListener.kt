/*
 * Declares RecyclerViewClickListener as an empty interface with no members to implement.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account

interface RecyclerViewClickListener
