/*
 * Dismisses the given dialog on click. Both values of action reach the same dismiss call, so
 * action does not change what happens.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(
    private val dialog: Dialog,
    private val action: Int

) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 ->
            {
                dialog.dismiss()

            }
            else -> {
                dialog.dismiss()

            }
        }
    }
}
