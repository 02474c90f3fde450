/*
 * Turns clicks on the edit quote screen into actions on its EditQuoteFragment, which holds all the
 * state: the retail quote, the product response, the view binding, the view model and the
 * analytics instance. The integer passed at construction picks the branch, so one listener type
 * serves every control, and each control is wired by creating a listener with its number. Most
 * branches log an analytics event built by Common.createEventBundle and then open a dialog, save, or
 * toggle a section. The add-to-cart branch waits on view model results before navigating, and the
 * customer-info branch copies the quote's consumer fields into the inputs and writes edits
 * straight back into the quote.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show

/**
 * Click handler shared by the controls of the edit quote screen; [action] selects which control was clicked.
 */
class EditQuoteClickListener(private val fragment: EditQuoteFragment, private val action: Int) : View.OnClickListener {

    // Kept on the fragment: the tab's listener and navigateToPage's each attach a set.
    private val watchers get() = fragment.customerInfoWatchers

    private fun watch(input: TextView, watcher: TextWatcher) {
        input.addTextChangedListener(watcher)
        watchers.add(input to watcher)
    }

    /**
     * The view argument is never read, so a click with a null view behaves the same; only the
     * action fixed at construction decides what happens.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The cart dialog receives the fragment's invokeCart as its callback and is shown
                // through the activity's fragment manager.
                CartFragment(fragment::invokeCart).show(fragment.requireActivity().supportFragmentManager, "CartFragment")
                val bundle = Common.createEventBundle(fragment.firebaseAnalytics, fragment.sharedPrefManager, "any", "Cart", "Click", "Cart icon")
                fragment.firebaseAnalytics.logEvent("header_nav", bundle)
            }
            1 -> {
                // The state picker gets the list to show, the fragment's handler for a chosen
                // state, and the text currently in the state input.
                SelectStateFragment(
                    fragment.stateList,
                    fragment::onStateClicked,
                    fragment.binding.stateInput.text.toString()
                ).show(fragment.requireActivity().supportFragmentManager, "selectStateTAG")
            }
            2 -> {
                // Deletion goes ahead only for a valid quote. The event is logged before the
                // dialog opens, so it is recorded even if the dialog is then dismissed.
                if (fragment.isQuoteValid()) {
                    val bundle = Common.createEventBundle(fragment.firebaseAnalytics, fragment.sharedPrefManager, "Retail Quote Detail", "Retail Quote", "Click", "Quote deleted")
                    fragment.firebaseAnalytics.logEvent("delete_quote", bundle)

                    // The dialog is given the quote to delete and successQuoteDelete to call back;
                    // both are set inside apply before show.
                    DeleteQuoteFragment().apply {
                        retailQuote = fragment.retailquote
                        onSuccess = fragment::successQuoteDelete
                    }.show(fragment.requireActivity().supportFragmentManager, "deleteQuoteFrag")
                } else
                    fragment.showError(2)
            }
            3 -> {
                val bundle = Common.createEventBundle(fragment.firebaseAnalytics, fragment.sharedPrefManager, "Retail Quote Detail", "Retail Quote", "Click", "Add to cart")
                fragment.firebaseAnalytics.logEvent("add_to_cart", bundle)

                var counter = 0
                var cartList = mutableListOf<Cart>()

                // The progress overlay is shown and raised above its sibling views so it covers
                // the screen while the cart calls run.
                fragment.binding.progressLayout.show()
                fragment.binding.progressLayout.bringToFront()

                // Each quote item is matched to its product by ATD product number, ignoring case.
                // first throws NoSuchElementException when no product matches, and quantity!!
                // throws when an item has no quantity.
                fragment.retailquote.items.forEach { quote ->
                    val product = fragment.productResponse.products.first { p ->
                        p.atdproductnumber.equals(
                            quote.atdproductnumber,
                            ignoreCase = true
                        )
                    }

                    // A null anywhere along the thumbnail safe-call chain, or an empty image
                    // list, leaves the image URL empty. The user name and location number come from sharedPrefManager, the timestamp from
                    // Common.getCurrentDate, and the last field is empty.
                    cartList.add(
                        Cart(
                            product.brand,
                            product.style,
                            product.productgroup,
                            quote.quantity!!,
                            product.images?.thumbnail?.image?.firstOrNull()?.url?.toString() ?: "",
                            product.mfgproductnumber,
                            product.atdproductnumber,
                            fragment.sharedPrefManager.getUserName().toString(),
                            fragment.sharedPrefManager.getLocationNumber().toString(),
                            Common.getCurrentDate(),
                            ""
                        )
                    )
                }
                // The returned LiveData emits once, after all entries are written, so that first
                // emission takes the counter to zero: the overlay is hidden and the cart opened.
                counter = minOf(cartList.size, 1)
                // Observing with viewLifecycleOwner stops updates once the fragment's view is
                // destroyed.
                fragment.viewModel.addToCart(cartList).observe(
                    fragment.viewLifecycleOwner,
                    Observer { result ->
                        counter--
                        if (counter <= 0) {
                            fragment.binding.progressLayout.hide()
                            fragment.goToCart()
                        }
                    }
                )

            }
            4 -> {
                fragment.expandSection()
            }
            5 -> {
                fragment.collapseSection()
            }
            6 -> {
                // Saving happens only when the fragment reports changes or is in edit mode;
                // otherwise the click does nothing, not even logging.
                if (fragment.hasChanges || fragment.isEditMode) {
                    val bundle = Common.createEventBundle(fragment.firebaseAnalytics, fragment.sharedPrefManager, "Retail Quote Detail", "Retail Quote", "Click", "Quote updated")
                    fragment.firebaseAnalytics.logEvent("update_quote", bundle)

                    fragment.saveQuote()
                }
            }
            7 -> {
                if (fragment.isQuoteValid()) {
                    val bundle = Common.createEventBundle(fragment.firebaseAnalytics, fragment.sharedPrefManager, "Retail Quote Detail", "Retail Quote", "Click", "Quote emailed")
                    fragment.firebaseAnalytics.logEvent("email_quote", bundle)

                    // emailRequested is set before saveQuote, so the flag is already true while
                    // that call runs.
                    fragment.emailRequested = true
                    fragment.saveQuote()
                } else
                    fragment.showError(2)
            }
            8 -> {
                // The tag records which label the toggle shows: "more" means the section is hidden
                // and a click shows it, and "less" means it is shown and a click hides it. A tag
                // matching neither string leaves the section unchanged.
                if (fragment.binding.detailsSection.tag.equals(fragment.getString(R.string.more))) {
                    fragment.binding.detailsSection.show()
                    fragment.binding.detailsSection.tag = fragment.getString(R.string.less)
                } else if (fragment.binding.detailsSection.tag.equals(fragment.getString(R.string.less))) {
                    fragment.binding.detailsSection.hide()
                    fragment.binding.detailsSection.tag = fragment.getString(R.string.more)
                }
            }
            9 -> {
                // The customer-info tab takes the selected colour and the products tab turns gray;
                // the products layout is then hidden and the customer form shown.
                fragment.binding.customerInfoTab.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        fragment.selectedTabColor
                    )
                )

                fragment.binding.productsTab.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray))

                val bundle = Common.createEventBundle(fragment.firebaseAnalytics, fragment.sharedPrefManager, "Retail Quote Detail", "Retail Quote", "Click", "Select customer info tab")
                fragment.firebaseAnalytics.logEvent("quote_nav", bundle)

                fragment.binding.productsLayout.hide()
                fragment.binding.customerInfoLayout.show()

                watchers.forEach { (input, watcher) -> input.removeTextChangedListener(watcher) }
                watchers.clear()


                // Each input is filled from the quote's consumer info, and that field's error
                // label is hidden when the value is non-empty. An empty value leaves the error
                // label as it was.
                fragment.binding.firstNameInput.setText(fragment.retailquote.consumerinfo.firstname)
                if (fragment.retailquote.consumerinfo.firstname.isNotEmpty())
                    fragment.binding.firstNameError.hide()

                fragment.binding.lastNameInput.setText(fragment.retailquote.consumerinfo.lastname)
                if (fragment.retailquote.consumerinfo.lastname.isNotEmpty())
                    fragment.binding.lastNameError.hide()

                fragment.binding.emailInput.setText(fragment.retailquote.consumerinfo.email)
                if (fragment.retailquote.consumerinfo.email.isNotEmpty())
                    fragment.binding.emailError.hide()

                // Phone may be null, so it is formatted from an empty string in that case. Its
                // error label is hidden only when the value is neither null nor empty.
                fragment.binding.phoneInput.setText(EditQuoteFragment.formatPhoneNumber(fragment.retailquote.consumerinfo.phone ?: ""))
                if (!fragment.retailquote.consumerinfo.phone.isNullOrEmpty())
                    fragment.binding.phoneError.hide()


                // Address, zip code, city and state have no error labels here and are copied as
                // they are.
                fragment.binding.address1Input.setText(fragment.retailquote.consumerinfo.address1)
                fragment.binding.address2Input.setText(fragment.retailquote.consumerinfo.address2)
                fragment.binding.zipcodeInput.setText(fragment.retailquote.consumerinfo.zipcode)
                fragment.binding.cityInput.setText(fragment.retailquote.consumerinfo.city)
                fragment.binding.stateInput.setText(fragment.retailquote.consumerinfo.state)

                // Each watcher writes the field's full text back into the quote after every edit,
                // and a null Editable becomes the string "null" through the template. The fields
                // are filled above before this call's watchers are attached, so that initial fill
                // is not written back by them.
                watch(fragment.binding.firstNameInput, object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        fragment.retailquote.consumerinfo.firstname = "$s"
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                })

                watch(fragment.binding.lastNameInput, object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        fragment.retailquote.consumerinfo.lastname = "$s"
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                })

                watch(fragment.binding.emailInput, object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        fragment.retailquote.consumerinfo.email = "$s"
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                })

                watch(fragment.binding.phoneInput, object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        fragment.retailquote.consumerinfo.phone = "$s"
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                })

                watch(fragment.binding.address1Input, object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        fragment.retailquote.consumerinfo.address1 = "$s"
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                })

                watch(fragment.binding.address2Input, object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        fragment.retailquote.consumerinfo.address2 = "$s"
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                })

                watch(fragment.binding.zipcodeInput, object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        fragment.retailquote.consumerinfo.zipcode = "$s"
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                })

                watch(fragment.binding.cityInput, object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        fragment.retailquote.consumerinfo.city = "$s"
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                })

                // Clicking the state input opens the same state picker as action 1.
                fragment.binding.stateInput.setOnClickListener(EditQuoteClickListener(fragment, 1))

            }
            10 -> {
                // These colours mirror the customer-info tab; switching the layouts is left to
                // showProductsTab.
                fragment.binding.productsTab.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        fragment.selectedTabColor
                    )
                )
                fragment.binding.customerInfoTab.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray))

                val bundle = Common.createEventBundle(fragment.firebaseAnalytics, fragment.sharedPrefManager, "Retail Quote Detail", "Retail Quote", "Click", "Select products tab")
                fragment.firebaseAnalytics.logEvent("quote_nav", bundle)
                fragment.showProductsTab()
            }
            else -> {
                // Any action outside 0 to 10 toggles the expandable content through the header's
                // tag, as action 8 does, but with no case for an unknown tag: any value other than
                // "more" collapses it. The header background is orange_round_top when open and
                // orange_round when closed.
                if (fragment.binding.expandHeader.tag.equals(fragment.getString(R.string.more))) {
                    fragment.binding.expandContent.show()
                    fragment.binding.expandHeader.tag = fragment.getString(R.string.less)

                    fragment.binding.expandHeader.background =
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.orange_round_top)
                    // Scrolling to a y position equal to the viewport's own height moves the view
                    // down toward the content just opened; the scroll view limits this to its
                    // content.
                    val posY = fragment.binding.scrollView.height
                    fragment.binding.scrollView.smoothScrollTo(0, posY)
                } else {
                    fragment.binding.expandContent.hide()
                    fragment.binding.expandHeader.tag = fragment.getString(R.string.more)
                    fragment.binding.expandHeader.background =
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.orange_round)
                }
            }
        }
    }
}
