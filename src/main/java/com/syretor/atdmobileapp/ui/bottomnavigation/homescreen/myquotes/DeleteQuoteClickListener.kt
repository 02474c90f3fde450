package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.view.View

/**
 * The delete-quote dialog's controls: 0 closes it, 1 ticks or clears the confirm checkbox, and 2
 * deletes the quote on the server once a reason is ticked.
 */
class DeleteQuoteClickListener(private val fragment: DeleteQuoteFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.dialog?.dismiss()
            1 -> fragment.updateReasonSelected(!fragment.reasonSelected)
            else -> {
                if (fragment.reasonSelected) {
                    fragment.deleteQuote()
                }
            }
        }
    }
}
