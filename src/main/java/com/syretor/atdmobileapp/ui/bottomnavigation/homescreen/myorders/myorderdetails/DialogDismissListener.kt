/*
 * Closes the given dialog on click; type 0 and every other value lead to the same dismiss call.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails

import android.app.Dialog
import android.view.View

class DialogDismissListener(val dialog: Dialog, val type: Int): View.OnClickListener{
    override fun onClick(view: View) {
        when(type){
            0->{
                dialog.dismiss()
            }
            else->{dialog.dismiss()}
        }
    }
}
