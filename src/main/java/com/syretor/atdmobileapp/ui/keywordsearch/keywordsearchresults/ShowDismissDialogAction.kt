/*
 * Builds and shows a new confirm-cancel dialog on each call, whose dismiss view only closes it.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.privacysandbox.ads.adservices.adid.setUpDialog
import com.syretor.atdmobileapp.R

class ShowDismissDialogAction(private val fragment: KeywordSearchResultsFragment) : () -> Unit {
    override fun invoke() {
        val dialog = Dialog(fragment.requireActivity())
        // When setUpDialog returns non-null, that result gets a transparent background.
        setUpDialog(dialog, 1, false, R.layout.dialog_confirm_cancel_order)
            ?.apply { setBackgroundDrawableResource(android.R.color.transparent) }
        // The cast throws if the layout has no view with this id.
        val dismissTv = dialog.findViewById<View>(R.id.tv_dismiss_dialog) as TextView
        dismissTv.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
