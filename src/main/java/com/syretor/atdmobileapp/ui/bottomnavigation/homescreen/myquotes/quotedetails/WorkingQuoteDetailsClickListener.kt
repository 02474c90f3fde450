/*
 * Routes the working quote details screen's buttons through one listener whose action code, fixed
 * when it is built, picks a branch. Most branches call methods or view models on
 * WorkingQuoteDetailsFragment and log a Firebase event built by Common.createEventBundle.
 * Add-to-cart (0) matches quote lines against saved product search results and hands the count to
 * AddToCartCountCallback. Save (3) and email (10) first require isConsumerInfoValid. The tab
 * branches (12 and else) swap text watchers that are stored on the fragment through property
 * delegation, so separate listener instances share and replace the same watchers.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.privacysandbox.ads.adservices.adid.setUpDialog
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.SelectStateFragment
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showToast

class WorkingQuoteDetailsClickListener(
    private val fragment: WorkingQuoteDetailsFragment,
    private val action: Int
) : View.OnClickListener {

    // Kept on the fragment: several listeners (the tabs, onViewCreated's, the add-ons buttons) switch tabs.
    private var commentWatcher by fragment::commentWatcher
    /**
     * This is delegated in the same way: reads and writes go straight to
     * fragment.consumerWatchers, which holds field-to-watcher pairs that the customer-info branch
     * detaches and rebuilds.
     */
    private var consumerWatchers by fragment::consumerWatchers

    /**
     * Codes 0 to 13 each have a branch. Any other value, including a negative one, falls to the
     * customer-info tab branch at the end.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val firebaseAnalytics = fragment.firebaseAnalytics
                val prefManager =  fragment.sharedPrefManager

                // Event bundle for analytics
                val bundle = Common.createEventBundle(
                    firebaseAnalytics,prefManager,
                    "Retail Quote Detail",
                    "Retail Quote",
                    "Click",
                    "Add to cart"
                )

                firebaseAnalytics.logEvent("add_to_cart", bundle)
                // The !! throws if the fragment's binding is null when the click arrives.
                val binding = fragment.binding!!
                binding.C.show()
                binding.C.bringToFront()

                val cartItems = mutableListOf<Cart>()

                // A null items list skips the loop, and addToCart is still called with an empty
                // list and totalItems 0.
                fragment.retailquote.items?.forEach { lineItem ->
                    val quantity = lineItem.quantity ?: 0

                    // Only lines whose applyper is PRODUCT, in any letter case, can become cart
                    // items. A missing quantity has already been turned into 0.
                    if (lineItem.applyper.equals("PRODUCT", ignoreCase = true)) {
                        // Find the matching product among the saved keyword search results
                        val product = fragment.sharedPrefManager
                            .getProductResponse(fragment.sharedPrefManager.getLocationNumber().orEmpty())?.products
                            ?.firstOrNull { it.atdproductnumber.equals(lineItem.atdproductnumber, ignoreCase = true) }

                        // A line whose product number is missing from this location's saved
                        // product response, or any line when no response is saved, is dropped
                        // without notice. For example, 3 PRODUCT lines with 2 matches give
                        // totalItems 2.
                        if (product != null) {
                            // The image URL falls back to an empty string when any step of the
                            // thumbnail chain is null or the image list is empty.
                            val cartItem = Cart(
                                title = product.brand,
                                subtitle = product.style,
                                productgroup = product.productgroup,
                                quantity = quantity,
                                imageurl = product.images?.thumbnail?.image?.firstOrNull()?.url ?: "",
                                mfgproductnumber = product.mfgproductnumber,
                                atdproductnumber = product.atdproductnumber,
                                userName = fragment.sharedPrefManager.getUserName().toString(),
                                locationNumber = fragment.sharedPrefManager.getLocationNumber().toString(),
                                sessionid = Common.getCurrentDate(),
                                price = ""
                            )
                            cartItems.add(cartItem)

                            // Analytics for add to cart
                            val searchQuery =  fragment.mainViewModel.searchQueryOrEmpty

                            // Each matched product gets its own add_to_cart event with a
                            // one-element items array, in addition to the quote-level add_to_cart
                            // logged at the start.
                            val bundleList = Common.toBundleList(Common.createItem(1, product))

                            // Send product-specific analytics
                            val addToCartBundle = Common.createEventBundle(
                                firebaseAnalytics, fragment.sharedPrefManager,
                                "Product List",
                                searchQuery,
                                "Click",
                                "Add to cart"
                            ).apply {
                                putString("screen_name", "Product List")
                                putParcelableArray("items", bundleList.toTypedArray())
                            }

                            firebaseAnalytics.logEvent("add_to_cart", addToCartBundle)
                        }
                    }
                }

                // Observe the add-to-cart result
                val totalItems = cartItems.size
                // The observer is tied to viewLifecycleOwner, so it is attached only for the life
                // of the fragment's view. The callback receives the number of lines that matched,
                // not the number of lines in the quote.
                fragment.myQuotesViewModel.addToCart(cartItems).observe(
                    fragment.viewLifecycleOwner,
                    AddToCartCountCallback(fragment, totalItems)
                )

            }

            1 -> {
                // The picker gets the fragment's state list and the current text of p, and it
                // reports a choice back through fragment.onStateClicked.
                SelectStateFragment(
                    fragment.states,
                    fragment::onStateClicked,
                    fragment.binding!!.p.text.toString()
                ).show(
                    fragment.requireActivity().supportFragmentManager,
                    "selectStateTAG"
                )
                // show() on the dialog fragment returns at once, so this runs before the user has
                // picked a state.
                fragment.updateSaveButtonState()
            }

            // The cart dialog is shown first; the header_nav event is logged after it.
            2 -> {
                // Show cart fragment
                CartFragment(
                    CartFragmentListener(fragment)
                ).show(fragment.requireActivity().supportFragmentManager, "CartFragment")
                val firebaseAnalytics = fragment.firebaseAnalytics
                val bundle = Common.createEventBundle(
                    firebaseAnalytics, fragment.sharedPrefManager,
                    "any", "Cart", "Click", "Cart icon"
                )
                fragment.firebaseAnalytics.logEvent("header_nav", bundle)
            }

            3 -> {
                // Save quote
                if (fragment.isConsumerInfoValid()) {
                    // The request is built only after validation passes. The outcome of
                    // saveRetailQuote is not observed in this branch.
                    val saveRequest = fragment.buildSaveQuoteRequest()
                    fragment.myQuotesViewModel.saveRetailQuote(saveRequest)
                    // C is moved to the front before it is shown.
                    fragment.binding!!.C.bringToFront()
                    fragment.binding!!.C.show()
                } else {
                    fragment.showToast("Please enter customer info.")
                }
            }

            4 -> {
                // Codes 4 and 7 do the same thing and pass false, whereas the delete dialog's
                // action 0 passes true.
                fragment.saveAndNavigateBack(false)
            }

            5 -> {
                // Codes 5 and 6 differ only in the first argument, "quote" or "subTotal". The
                // second argument is the literal text "atdProductNumber".
                fragment.openAddOnsDialog("quote", "atdProductNumber")
            }

            6 -> {
                fragment.openAddOnsDialog("subTotal","atdProductNumber")
            }

            7 -> {
                fragment.saveAndNavigateBack(false)
            }

            8 -> {
                // Codes 8 and 9 both call the same toggle, so either button flips the panel's
                // state.
                fragment.toggleDetailsPanel()

            }

            9 -> {
                fragment.toggleDetailsPanel()
            }

            10 -> {
                // Email quote and save
                if (fragment.isConsumerInfoValid()) {
                    val firebaseAnalytics = fragment.firebaseAnalytics
                    val bundle = Common.createEventBundle(
                        firebaseAnalytics, fragment.sharedPrefManager,
                        "Retail Quote Detail",
                        "Retail Quote",
                        "Click",
                        "Quote emailed"
                    )
                    fragment.firebaseAnalytics.logEvent("email_quote", bundle)
                    // isPriceChanged is set before buildSaveQuoteRequest and isCustomerLoaded
                    // after it, so only the first can affect the request that is built.
                    fragment.isPriceChanged = true
                    val saveRequest = fragment.buildSaveQuoteRequest()
                    fragment.isCustomerLoaded = true
                    fragment.myQuotesViewModel.saveRetailQuote(saveRequest)
                    fragment.binding!!.C.show()
                } else {
                     // Invalid customer info shows error dialog 2 here, while save (3) shows a
                     // toast instead.
                     fragment.showErrorDialog(2)


                }
            }

            11 -> {

                val context = fragment.requireActivity()
                val dialog = Dialog(context)
                val dialogWindow = setUpDialog(dialog, 1, false, R.layout.custom_delete_backup_dialog)
                dialogWindow?.apply {
                    setBackgroundDrawableResource(android.R.color.transparent)

                }
                // Each !! throws if the dialog's content does not contain that id.
                val logout = dialog.findViewById<TextView>(R.id.logout)!!
                val textView3 = dialog.findViewById<TextView>(R.id.textView3)!!
                val cancel = dialog.findViewById<TextView>(R.id.cancel)!!
                val tvDialogBody = dialog.findViewById<TextView>(R.id.tvDialogBody)!!
                textView3.text = fragment.getString(R.string.delete_quote)
                tvDialogBody.text = fragment.getString(R.string.delete_quote_msg)
                // The confirm view uses action 1, so it takes the delete path; cancel only
                // dismisses.
                logout.setOnClickListener(DeleteQuoteDialogClickListener(1,dialog,fragment))
                cancel.setOnClickListener(DialogDismissClickListener(dialog,0))
                dialog.show()



            }

            12 -> {
                // Switch to select products tab
                fragment.binding!!.apply {
                    // N gets the theme color and L gets gray; the customer-info branch reverses
                    // the pair.
                    N.setTextColor(ContextCompat.getColor(fragment.requireContext(), fragment.themeColor))
                    L.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_typface))

                    val firebaseAnalytics = fragment.firebaseAnalytics
                    val bundle = Common.createEventBundle(
                        firebaseAnalytics, fragment.sharedPrefManager,
                        "Retail Quote Detail", "Retail Quote", "Click", "Select products tab"
                    )
                    fragment.firebaseAnalytics.logEvent("quote_nav", bundle)

                    z.hide()
                    A.show()

                    // The previous watcher is removed before a new one is added, so only one
                    // watcher stays on the field.
                    commentWatcher?.let { j.removeTextChangedListener(it) }
                    // The new watcher is stored through the fragment delegate, so the next switch
                    // to this tab, from any listener instance, removes it before adding another.
                    commentWatcher = CommentTextWatcher(fragment).also { j.addTextChangedListener(it) }
                }
            }

            13 -> {
                // Navigate to details fragment
                fragment.sharedPrefManager.saveQuoteDetailsRequest(fragment.buildQuoteDetailsRequest(),fragment.sharedPrefManager.getLocationNumber().orEmpty())
                // Both the request and the response are saved under the location number, or an
                // empty string when it is null, before navigation starts.
                fragment.sharedPrefManager.saveQuoteDetailsResponse(fragment.retailquote,fragment.sharedPrefManager.getLocationNumber().orEmpty())
                // Navigation is skipped when already on detailsFragment, so repeated taps do not
                // push it again.
                if (fragment.findNavController().currentDestination?.id != R.id.detailsFragment)
                    fragment.findNavController().navigate(R.id.action_workingQuoteDetailsFragment_to_detailsFragment, null, null)
            }

            else -> {
                // Switch to customer info tab
                fragment.binding!!.apply {
                    L.setTextColor(ContextCompat.getColor(fragment.requireContext(), fragment.themeColor))
                    N.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_typface))

                    val firebaseAnalytics = fragment.firebaseAnalytics
                    val bundle = Common.createEventBundle(
                        firebaseAnalytics, fragment.sharedPrefManager,
                        "Retail Quote Detail", "Retail Quote", "Click", "Select customer info tab"
                    )
                    fragment.firebaseAnalytics.logEvent("quote_nav", bundle)

                    A.hide()
                    z.show()


                    // The old watchers are detached before bindConsumerInfo runs, so any text it
                    // writes into the fields does not fire them.
                    consumerWatchers?.forEach { (field, watcher) -> field.removeTextChangedListener(watcher) }
                    fragment.bindConsumerInfo()

                    // Watchers are added again each time this tab is shown, replacing the ones
                    // removed above.
                    consumerWatchers = listOf(
                        m to FirstNameWatcher(fragment),
                        n to LastNameWatcher(fragment),
                        k to EmailWatcher(fragment),
                        o to PhoneWatcher(fragment),
                        q to Address1Watcher(fragment),
                        h to Address2Watcher(fragment),
                        r to ZipCodeWatcher(fragment),
                        i to CityWatcher(fragment)
                    )
                    // The same eight fields get fresh watchers only after binding, so later edits
                    // by the user are tracked.
                    consumerWatchers?.forEach { (field, watcher) -> field.addTextChangedListener(watcher) }
                    // Each time this tab is shown, p gets a new listener with action 1, which
                    // replaces its previous click listener and opens the state picker.
                    p.setOnClickListener(WorkingQuoteDetailsClickListener(fragment, 1))
                }
            }
        }
    }
}
