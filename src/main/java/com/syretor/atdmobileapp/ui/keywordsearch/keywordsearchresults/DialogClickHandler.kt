/*
 * Handles three dialog-related clicks chosen by `kind`: copying a row's value to the clipboard,
 * building and showing a dialog over an activity, or dismissing a dialog. Kind 1 gives the close
 * button of the dialog it creates a kind 2 handler, so the two cases work as a pair.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.utils.copyText

class DialogClickHandler(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                var holder = target as KeywordSearcheResultAdapter.DataViewHolder
                // The text copied is `holder.binding.value`.
                var s = holder.binding.value
                copyText(s)
            }
            1 -> {
                var context = target as FragmentActivity
                var dialog = Dialog(
                    context,
                    R.style.AppDialog
                )

                dialog.setContentView(R.layout.info_dialog)
                val closeBtn = dialog.findViewById<ImageView>(R.id.closeDialog)

                // Kind 2 makes the else branch cast `target` to `Dialog` and dismiss this same
                // dialog.
                closeBtn!!.setOnClickListener(DialogClickHandler(dialog, 2))

                // The transparent window background lets only the layout's own drawing show.
                dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show()
            }
            else -> {
                var dialog = target as Dialog
                dialog.dismiss()
            }
        }

    }
}
