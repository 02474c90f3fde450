/*
 * Sends a tap on a team contact row to the adapter's action or contact handler, picked by the type
 * given at construction.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications

import android.view.View
import com.syretor.atdmobileapp.models.Teamcontact

class TeamContactActionListener(
    private val adapter: TeamCommunicationAdapter,
    private val teamContact: Teamcontact,
    private val type: Int): View.OnClickListener {

    companion object{
        const val ACTION = 0
    }
    override fun onClick(p0: View?) {
        when {
            // Any type other than 0 goes to the contact handler.
            type == ACTION -> adapter.onActionClick(teamContact)
            else -> adapter.onContactClick(teamContact)
        }

    }
}
