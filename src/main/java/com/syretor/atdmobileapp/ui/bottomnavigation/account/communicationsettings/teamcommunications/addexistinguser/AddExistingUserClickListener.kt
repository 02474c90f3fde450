/*
 * Routes button taps in the add-existing-user dialog by an action code: code 0 sends an add
 * request built from the stored user name and the typed text, and every other code closes the
 * dialog.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser

import android.view.View
import com.syretor.atdmobileapp.models.AddExistingUserRequest

class AddExistingUserClickListener(
    private val fragment: AddExistingUserFragment,
    private val action: Int
): View.OnClickListener {

    override fun onClick(view: View?) {
        // The fragment passes 1 for back and 2 for close; both reach the dismissing branches, so
        // only 0 has its own behavior.
        return when (action) {
            0 -> {
                //request adding the entered user; the result updates the user list
                fragment.viewModel.addExistingUser(AddExistingUserRequest(
                    fragment.sharedPrefManager.getUserName().toString(),
                    fragment.binding!!.input.text.toString()
                ))
            }
            1 -> {
                fragment.dismiss()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
