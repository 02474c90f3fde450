package com.syretor.atdmobileapp.ui.viewvisualizer

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

// Dismisses a dialog given directly (cases 0 to 2) or held in a Ref.ObjectRef.
class DialogDismissListener(
    private val target: Any?,
    private val caseId: Int,
) : View.OnClickListener {

    /**
     * A caseId of 3 or more requires target to be a Ref.ObjectRef<Dialog>; passing a Dialog then
     * throws ClassCastException.
     */
    override fun onClick(v: View?) {
        when (caseId) {
            0, 1, 2 -> (target as Dialog).dismiss()
            else ->  (target as Ref.ObjectRef<Dialog>)!!.element.dismiss()
        }
    }
}
