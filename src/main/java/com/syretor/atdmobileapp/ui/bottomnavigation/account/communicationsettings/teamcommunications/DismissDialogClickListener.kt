/*
 * Click listener whose only job is to close the dialog it was given.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(
    private val dialog: Dialog): View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
    }
}
