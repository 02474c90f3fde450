/*
 * Dismisses a dialog on click, reading it directly or, for wrapped modes, from the ObjectRef at
 * click time.
 */
package com.syretor.atdmobileapp.ui.productdetails

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

// Modes 0 and 1 hold a Dialog, any other mode holds a Ref.ObjectRef wrapping the Dialog.
class ContinueShoppingClickListener(
    val localRef: Any,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A localRef not matching its mode throws ClassCastException here.
        when (mode) {
            0 -> (localRef as Dialog).dismiss()
            1 -> (localRef as Dialog).dismiss()
            else -> ((localRef as Ref.ObjectRef<*>).element as Dialog).dismiss()
        }
    }
}
