/*
 * Dismisses a dialog on click. Kind 0 casts obj to a Dialog directly, and other kinds dismiss
 * SelectStateFragment's dialog, skipping it when it is null.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(val obj : View.OnCreateContextMenuListener, val kind : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0 -> (obj as Dialog).dismiss()
            else -> {
                val dialog = (obj as SelectStateFragment).dialog
                dialog?.let { it.dismiss() }
            }
        }
    }
}
