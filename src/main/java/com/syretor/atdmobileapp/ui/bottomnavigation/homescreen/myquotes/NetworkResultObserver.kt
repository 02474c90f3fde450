/*
 * Reacts to network results for the edit quote screen. Errors show a toast with the result's
 * message, loading does nothing, and a success either completes the first load or confirms a save.
 * While pendingInitialLoad is set, a success clears it, moves to page 1 and reloads the quote.
 * Otherwise it opens the save-quote dialog and wires its OK button to an ActionClickListener.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.app.Dialog
import android.widget.TextView
import androidx.privacysandbox.ads.adservices.adid.setUpDialog
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showErrorToast

class NetworkResultObserver(private val fragment: EditQuoteFragment) : Function1<NetworkResult<*>, Unit> {

    override operator fun invoke(result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.Error -> {
                fragment.showErrorToast(result.message)
            }
            is NetworkResult.Loading -> { }
            is NetworkResult.Success -> {
                if (fragment.pendingInitialLoad) {
                    // The flag is cleared before navigating, so any later success takes the dialog
                    // path.
                    fragment.pendingInitialLoad = false
                    fragment.navigateToPage(1)
                    fragment.reloadQuote()
                } else {
                    val dialog = Dialog(fragment.requireContext())
                    setUpDialog(dialog, 1, false, R.layout.save_quote_dialog_layout)?.let { dialogWindow ->
                        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                    // The non-null assertion throws if the inflated dialog layout has no tvOk
                    // view.
                    val tvOk: TextView = dialog.findViewById(R.id.tvOk)!!
                    tvOk.setOnClickListener(ActionClickListener(9, fragment, dialog))
                    dialog.show()
                }
            }
        }
    }
}
