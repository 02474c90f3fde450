/*
 * Dismisses the given dialog on click; both type values take the same path, so type does not
 * change the result.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(dialog: Dialog, type: Int) : View.OnClickListener {
    @JvmField val dialog: Dialog
    @JvmField val type: Int

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }

    init {
        this.type = type
        this.dialog = dialog
    }
}
