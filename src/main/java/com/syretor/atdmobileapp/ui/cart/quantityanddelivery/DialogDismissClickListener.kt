/*
 * Closes the dialog it was given when its view is clicked. Every branch of the option switch calls
 * dismiss(), including the else branch for values outside 0 to 3, so option never changes the
 * outcome.
 */
package com.syretor.atdmobileapp.ui.cart.quantityanddelivery

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(
    private val dialog: Dialog,
    private val option: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (option) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
            }

            2 -> {
                dialog.dismiss()
            }

            3 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()

            }
        }
    }
}
