/*
 * Click listener that dismisses the given dialog; every type value, including unlisted ones, leads
 * to the same dismiss call.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import android.app.Dialog
import android.view.View

class DialogDismissListener(
 private val dialog: Dialog,
 private val type: Int,
) : View.OnClickListener {

 override fun onClick(v: View?) {
  when (this.type) {
   0 -> dialog.dismiss()
   1 -> dialog.dismiss()
   2 -> dialog.dismiss()
   else -> dialog.dismiss()
  }
 }
}
