/*
 * Shows a new dialog on each call, reusing the confirm-cancel layout but replacing its title and
 * body with the delivery/pickup and choose-location strings; its dismiss view closes it.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.privacysandbox.ads.adservices.adid.setUpDialog
import com.syretor.atdmobileapp.R

class ShowTwoLineDialogAction(private val fragment: KeywordSearchResultsFragment) : () -> Unit {
    override fun invoke() {
        val dialog = Dialog(fragment.requireActivity())
        setUpDialog(
            dialog,
            1,
            false,
            R.layout.dialog_confirm_cancel_order
        )
            ?.apply { setBackgroundDrawableResource(android.R.color.transparent) }
        // All three ids must exist in the layout as TextViews, or the casts throw before the
        // dialog is shown.
        val dismissTv = dialog.findViewById<View>(R.id.tv_dismiss_dialog) as TextView
        val titleTv = dialog.findViewById<View>(R.id.dialog_title) as TextView
        val textTv = dialog.findViewById<View>(R.id.tv_the_text) as TextView
        titleTv.setText(R.string.delivery_pickup)
        textTv.setText(R.string.choose_location_dialog)
        dismissTv.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
