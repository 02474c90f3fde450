/*
 * Deletes a team contact on tap: with an email present, it sends the stored location number, the
 * email and the stored user name to the fragment's view model, then closes the dialog.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications

import android.app.Dialog
import android.view.View
import com.syretor.atdmobileapp.models.Teamcontact

class DeleteUserClickListener(
    private val teamContact: Teamcontact,
    private val fragment: TeamCommunicationFragment,
    private val dialog: Dialog): View.OnClickListener {
    override fun onClick(p0: View?) {
        // A null email leaves the dialog open.
        teamContact.email?.let {email ->
            val viewModel = fragment.viewModel
            val brandId = fragment.sharedPrefManager.getLocationNumber().toString()
            val userId = fragment.sharedPrefManager.getUserName().toString()
            viewModel.deleteUser(brandId, email, userId)
            dialog.dismiss()
        }
    }
}
