/*
 * Builds and shows a popup that lists either a product's consumer rebate or its marketing programs
 * when a view on the product details screen is tapped. The mode given at construction picks the
 * popup: 0 gives the rebate popup and any other value gives the marketing programs popup. Both
 * branches run in the same order. They build an analytics bundle, attach the fragment's current
 * product when there is one, reset the fragment's viewToReset and inflate the shared
 * marketing_programs layout. They then color its two buttons from textColorRes, fill the list
 * container with one TextView per entry, and show the dialog on a transparent window background.
 * The listed entries come from the product passed in, while analytics use fragment.currentProduct,
 * which is a separate value and may be null.
 */
package com.syretor.atdmobileapp.ui.productdetails

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.resetView

/**
 * Holds the fragment, the product whose lists are shown and the mode; mode is fixed at
 * construction, so one instance always opens the same popup on every click.
 */
class ProgramDialogClickListener(
    private val fragment: ProductDetailsFragment,
    private val product: Product,
    private val mode: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            // Consumer rebate dialog
            0 -> {
                // The event bundle is built from fixed strings and the main view model's search
                // query before currentProduct is checked, so it is created even when no current
                // product exists.
                val eventBundle = Common.createEventBundle(
                    fragment.firebaseAnalytics, fragment.sharedPrefManager(),
                    "Product Details", fragment.mainViewModel.searchQueryOrEmpty,
                    "Click", "Viewed product rebates"
                )
                // Only a non-null currentProduct is wrapped as item 0 and stored under "items"
                // before the bundle is handed to firebaseAnalytics.logEvent as view_promotion; when it is
                // null, the bundle is built but never passed on.
                fragment.currentProduct?.let {
                    val bundleList = Common.toBundleList(Common.createItem(0, it))
                    eventBundle.putParcelableArray("items", bundleList.toTypedArray())
                    fragment.firebaseAnalytics.logEvent("view_promotion", eventBundle)
                }

                with(fragment) {
                    // The binding is force-unwrapped, so this line throws if the fragment's view
                    // binding is null when the click arrives.
                    resetView(binding!!.viewToReset)
                    val dialogBuilder = AlertDialog.Builder(
                        activity,
                        R.style.AppDialog
                    )
                    // A null parent means the inflated layout stays unattached until setView gives
                    // it to the builder.
                    val dialogView =
                        LayoutInflater.from(activity).inflate(R.layout.marketing_programs, null)
                    val llm = dialogView.findViewById<LinearLayout>(R.id.llMarketingPrograms)!!
                    val cancel_dialog = dialogView.findViewById<TextView>(R.id.tvClose)!!
                    val apex_dialog = dialogView.findViewById<TextView>(R.id.tvViewOnAspire)!!
                    // Both buttons read the fragment's textColorRes as a color state list, so
                    // their colors can differ by view state.
                    cancel_dialog.setTextColor(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            textColorRes
                        )
                    )
                    apex_dialog.setTextColor(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            textColorRes
                        )
                    )
                    val dialogTitle = dialogView.findViewById<TextView>(R.id.tvMarketingPrograms)!!
                    dialogTitle.text = "Consumer Rebate"
                    apex_dialog.text = "Download"
                    dialogBuilder.setView(dialogView)
                    // The dialog is created before any click listener is set, so the close handler
                    // can be given the finished dialog.
                    val alertDialog = dialogBuilder.create()
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    cancel_dialog.setOnClickListener(DialogDismissListener(alertDialog, 1))
                    val rebates = product.rebates
                    // When rebates is null, the list gets no entries and Download gets no click
                    // listener; an empty list instead shows a single placeholder line.
                    if (rebates != null) {
                        if (rebates.size > 0) {
                            // The size check guarantees that index 0 exists. With three rebates,
                            // only rebates[0].description is shown, while the Download listener
                            // still receives the whole list.
                            for (i in 0..0) { //We only want the first rebate
                                val textview = TextView(activity)
                                textview.layoutParams = params
                                textview.text = rebates[i].description
                                llm.addView(textview)
                            }
                            apex_dialog.setOnClickListener(
                                ProductActionListener(
                                    rebates,
                                    this
                                )
                            )
                        } else {
                            val textview = TextView(activity)
                            textview.layoutParams = params
                            textview.text = "No rebates available"
                            llm.addView(textview)
                        }
                    }
                    val dialogWindow = alertDialog.window
                    // This replaces the window's default background with transparent, so only what
                    // the inflated layout draws is visible.
                    dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show()
                }
            }
            // Marketing programs dialog
            else -> {
                // This is the same bundle setup as the rebate branch; only the label differs.
                val eventBundle = Common.createEventBundle(
                    fragment.firebaseAnalytics, fragment.sharedPrefManager(),
                    "Product Details", fragment.mainViewModel.searchQueryOrEmpty,
                    "Click", "Viewed marketing programs"
                )
                fragment.currentProduct?.let {
                    val bundleList = Common.toBundleList(Common.createItem(0, it))
                    eventBundle.putParcelableArray("items", bundleList.toTypedArray())
                    fragment.firebaseAnalytics.logEvent("view_promotion", eventBundle)
                }
                with(fragment) {
                    resetView(binding!!.viewToReset)
                    val dialogBuilder = AlertDialog.Builder(
                        activity,
                        R.style.AppDialog
                    )
                    val dialogView =
                        LayoutInflater.from(activity).inflate(R.layout.marketing_programs, null)
                    val llm = dialogView.findViewById<LinearLayout>(R.id.llMarketingPrograms)!!
                    val cancel_dialog = dialogView.findViewById<TextView>(R.id.tvClose)!!
                    val apex_dialog = dialogView.findViewById<TextView>(R.id.tvViewOnAspire)!!
                    cancel_dialog.setTextColor(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            textColorRes
                        )
                    )
                    apex_dialog.setTextColor(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            textColorRes
                        )
                    )
                    dialogBuilder.setView(dialogView)
                    val alertDialog = dialogBuilder.create()
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The close button here passes 0 to DialogDismissListener, where the rebate
                    // branch passes 1; no title text is set, so the layout's own title stays.
                    cancel_dialog.setOnClickListener(DialogDismissListener(alertDialog, 0))
                    apex_dialog.text = "View on APEX"
                    // The APEX button is wired before the list is checked, so it gets a listener
                    // even when marketingprograms is null or empty; it receives the fragment, the
                    // dialog and 1.
                    apex_dialog.setOnClickListener(
                        ProductActionListener(
                            this,
                            alertDialog,
                            1
                        )
                    )
                    val marketingprograms = product.marketingprograms
                    if (marketingprograms != null) {
                        if (marketingprograms.size > 0) {
                            // Every program is added by name in list order; two programs give two
                            // TextViews, and a null list gives none.
                            for (i in 0 until marketingprograms.size) {
                                val textview = TextView(activity)
                                textview.layoutParams = params
                                textview.text = marketingprograms[i].name
                                llm.addView(textview)
                            }
                        } else {
                            val textview = TextView(activity)
                            textview.layoutParams = params
                            textview.text = "No Marketing Programs"
                            llm.addView(textview)
                        }
                    }
                    val dialogWindow = alertDialog.window
                    dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show()
                }
            }
        }
    }

}
