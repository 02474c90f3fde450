/*
 * Handles option dialog buttons by code. Code 0 closes the fragment's dialog, and code 1 passes
 * non-null selected options to the callback before closing. Any other code treats the target as a
 * Dialog to dismiss.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences

import android.app.Dialog
import android.view.View

class OptionDialogClickListener(val target: View.OnCreateContextMenuListener, val actionCode: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (actionCode) {
      0 -> (target as OptionFragment).dialog?.dismiss()
      1 -> (target as OptionFragment).selectedOptions?.let {
        (target as OptionFragment).onOptionsSelected.invoke(it)
        (target as OptionFragment).dialog?.dismiss()
      } ?: (target as OptionFragment).dialog?.dismiss()

      else -> (target as Dialog).dismiss()
    }
  }
}
