/*
 * Handles taps on product-detail dialog buttons and rebate links, choosing the action by mode. The
 * first constructor takes any mode with a dialog payload, while the second fixes mode 2 with a
 * rebate list, so the payload's type depends on which constructor built it. On click, mode 0 shows
 * the cart fragment and then dismisses the dialog. Mode 1 opens a web page in a viewing activity
 * and then dismisses the dialog. Any other mode opens the first rebate's URL. Failures while
 * opening a page are caught and reported to Crashlytics instead of crashing.
 */
package com.syretor.atdmobileapp.ui.productdetails

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.syretor.atdmobileapp.models.keywordsearch.Rebate
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.privacysandbox.ads.adservices.adid.logCrashWithMessage

class ProductActionListener : View.OnClickListener {

    // 0: open the cart, 1: open the marketing site, 2: open the first rebate's link
    val mode: Int
    val fragment: ProductDetailsFragment
    val payload: Any

    /**
     * Mode 1 later casts this dialog to AlertDialog, so a plain Dialog passed with mode 1 fails
     * that cast.
     */
    constructor(fragment: ProductDetailsFragment, dialog: Dialog, mode: Int) {
        this.mode = mode
        this.fragment = fragment
        this.payload = dialog
    }

    constructor(rebates: List<Rebate>, fragment: ProductDetailsFragment) {
        this.mode = 2
        this.payload = rebates
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val dialog = payload as Dialog
                CartFragment {}.show(fragment.requireActivity().supportFragmentManager, "CartFragment")
                dialog.dismiss()
            }
            1 -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse("https://marketing.example/"))
                    fragment.startActivity(intent)
                } catch (ex: Exception) {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    logCrashWithMessage(
                        "Exception in marketing view on aspire: ",
                        ex.message,
                        crashlytics,
                        ex
                    )
                }
                (payload as AlertDialog).dismiss()
            }
            else -> {
                val dialog = fragment
                try {
                    // Only the first rebate is used; an empty list throws
                    // IndexOutOfBoundsException, which the catch below reports.
                    val url = ((payload as List<*>)[0] as Rebate).url
                    val intent = Intent(Intent.ACTION_VIEW)
                    val data = Uri.parse(url)
                    intent.setData(data)
                    dialog.requireActivity().startActivity(intent)
                } catch (ex: Exception) {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    logCrashWithMessage(
                        "Exception in viewRebates start activity: ",
                        ex.message,
                        crashlytics,
                        ex
                    )
                }
            }
        }
        return
    }
}
