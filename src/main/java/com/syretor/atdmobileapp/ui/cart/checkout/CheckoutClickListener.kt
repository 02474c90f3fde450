/*
 * Handles taps in the checkout dialog, with one instance per button selected by action. The submit
 * path reads the fragment's form fields and stored preferences to build an order request. It sends
 * that request through the fragment's view model, choosing one of four repository routes by
 * whether a need-by date is stored and whether the brand allows direct orders. The default path
 * checks the PO number against an optional pattern before toggling the checkbox. When no pattern
 * is set, it flips the checkbox and the checkout button state itself. The isCheckoutEnabled flag
 * set here is what later lets a submit tap through.
 */
package com.syretor.atdmobileapp.ui.cart.checkout

import android.view.View

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.CheckoutRequest
import com.syretor.atdmobileapp.models.CheckoutRequestWithDate
import com.syretor.atdmobileapp.models.OrderCheckout

// action: 0 submits the order, 1 dismisses the dialog, anything else toggles the checkbox
class CheckoutClickListener(private val fragment: CheckoutFragment, private val action: Int) :
    View.OnClickListener {
    /**
     * Every binding!! access throws if the fragment's view binding has been cleared, so clicks
     * must arrive while the view exists.
     */
    override fun onClick(view: View) {
        when (action) {
            1 -> {
                fragment.run {
                    dismiss()
                }
            }

            0 -> {
                fragment.run {
                    // Submit taps do nothing while checkout is disabled; the checkbox path below
                    // is what turns it on.
                    if (isCheckoutEnabled) {
                        // trailerFlag is the inverse of attFlag as a string: when attFlag is true,
                        // attFlag becomes "true" and trailerFlag becomes "false".
                        val orderObject =
                            OrderCheckout(
                                mPurchaseOrderText = binding!!.etPurchaseOrder.text.toString(),
                                mProjectNameText = binding!!.etProjectName.text.toString(),
                                mtPoNumberText = binding!!.etPoNumber.text.toString(),
                                productList = productList, shippingeblDate = "d",
                                attFlag = attFlag.toString(),
                                trailerFlag = if (attFlag) "false" else "true"
                            )

                        // Any stored value, even an empty string, selects the dated request types
                        // below; only a missing key selects the undated ones.
                        val needByDate = sharedPrefManager.sharedPreferences.getString("NEED_BY_DATE", null)
                        if (needByDate != null) {
                            // Direct submission needs the brand string to contain the matching
                            // brand name and that brand's direct-order preference to exist with
                            // any value; otherwise the Mbl route is used. The undated branch below
                            // repeats the same test.
                            if ((sharedPrefManager.getWebsite().contains(
                                    "atdonline"
                                ) && sharedPrefManager.sharedPreferences.getString("SUBMIT_DIRECT_ORDERS", null) != null) || (sharedPrefManager.getWebsite().contains(
                                    "tirepros"
                                ) && sharedPrefManager.sharedPreferences.getString("SUBMIT_DIRECT_ORDERS_TIRE_PROS", null) != null)
                            ) {
                                val checkoutRequest =
                                    CheckoutRequestWithDate(
                                        customerRolePropertyValue = sharedPrefManager.customerRole().toString(),
                                        order = orderObject,
                                        needByDate = needByDate
                                    )
                                viewModel().placeOrderWithDate(checkoutRequest)
                            } else {
                                val checkoutRequest =
                                    CheckoutRequestWithDate(
                                        customerRolePropertyValue = sharedPrefManager.customerRole().toString(),
                                        order = orderObject,
                                        needByDate = needByDate
                                    )
                                viewModel().placeOrderMblWithDate(checkoutRequest)
                            }
                            // This is called right after the launch, without waiting for the
                            // request to finish, so it cannot rely on the order having been
                            // placed.
                            onOrderSubmitted()
                        } else {
                            if ((sharedPrefManager.getWebsite().contains(
                                    "atdonline"
                                ) && sharedPrefManager.sharedPreferences.getString("SUBMIT_DIRECT_ORDERS", null) != null) || (sharedPrefManager.getWebsite().contains(
                                    "tirepros"
                                ) && sharedPrefManager.sharedPreferences.getString("SUBMIT_DIRECT_ORDERS_TIRE_PROS", null) != null)
                            ) {
                                val checkoutRequest =
                                    CheckoutRequest(
                                        customerRolePropertyValue = sharedPrefManager.customerRole().toString(),
                                        order = orderObject,
                                    )
                                viewModel().placeOrder(checkoutRequest)
                            } else {
                                val checkoutRequest =
                                    CheckoutRequest(
                                        customerRolePropertyValue = sharedPrefManager.customerRole().toString(),
                                        order = orderObject,
                                    )
                                viewModel().placeOrderMbl(checkoutRequest)
                            }
                            onOrderSubmitted()
                        }
                    }
                }
            }

            else -> {
                val binding = fragment.binding
                fragment.run {
                    // A null pattern falls through to the manual checkbox handling, and an empty
                    // pattern toggles unconditionally. Otherwise the toggle happens only when the
                    // whole PO text matches, so with the pattern [0-9]{6} the text 12345 leaves
                    // the checkbox unchanged.
                    if (sharedPrefManager.poNumberRegex() != null) {
                        if (sharedPrefManager.poNumberRegex() != "") {
                            if (Regex(sharedPrefManager.poNumberRegex().toString()).matches(binding!!.etPoNumber.text.toString())) toggleCheckbox()
                        } else {
                            toggleCheckbox()
                        }
                    } else if (binding!!.ivCheckbox.tag == "false") {
                        setCheckboxChecked()
                        binding!!.ivCheckbox.tag = "true"
                        // Both arms enable the button in the same way, so an empty PO field does
                        // not block checkout here.
                        if (binding!!.etPoNumber.text.toString() != "") {
                            binding!!.btnCheckout.isClickable = true
                            isCheckoutEnabled = true
                            // The brand is compared exactly here, unlike the substring test in the
                            // submit path. Other brands get the button enabled but keep their
                            // current styling.
                            if (sharedPrefManager.getWebsite() == "tirepros") {
                                binding!!.btnCheckout.setBackgroundDrawable(fragment.resources.getDrawable(R.drawable.checkoutbutton))
                                binding!!.btnCheckout.setTextColor(fragment.resources.getColor(R.color.onPrimary))
                            } else if (sharedPrefManager.getWebsite() == "atdonline") {
                                binding!!.btnCheckout.setBackgroundDrawable(fragment.resources.getDrawable(R.drawable.atd_full_shape))
                                binding!!.btnCheckout.setTextColor(fragment.resources.getColor(R.color.onPrimary))
                            }
                        } else {
                            binding!!.btnCheckout.isClickable = true
                            isCheckoutEnabled = true
                            if (sharedPrefManager.getWebsite() == "tirepros") {
                                binding!!.btnCheckout.setBackgroundDrawable(fragment.resources.getDrawable(R.drawable.checkoutbutton))
                                binding!!.btnCheckout.setTextColor(fragment.resources.getColor(R.color.onPrimary))
                            } else if (sharedPrefManager.getWebsite() == "atdonline") {
                                binding!!.btnCheckout.setBackgroundDrawable(fragment.resources.getDrawable(R.drawable.atd_full_shape))
                                binding!!.btnCheckout.setTextColor(fragment.resources.getColor(R.color.onPrimary))
                            }
                        }
                    } else {
                        binding!!.ivCheckbox.setImageResource(R.drawable.ic_checkbox_un_checked)
                        binding!!.ivCheckbox.tag = "false"
                        // Unchecking disables checkout and greys the button whatever the PO field
                        // holds.
                        if (binding!!.etPoNumber.text.toString() != "") {
                            binding!!.btnCheckout.isClickable = false
                            isCheckoutEnabled = false
                            binding!!.btnCheckout.setBackgroundDrawable(fragment.resources.getDrawable(R.drawable.checkout_disable_btn))
                            binding!!.btnCheckout.setTextColor(fragment.resources.getColor(R.color.secondryText))
                        } else {
                            binding!!.btnCheckout.isClickable = false
                            isCheckoutEnabled = false
                            binding!!.btnCheckout.setBackgroundDrawable(fragment.resources.getDrawable(R.drawable.checkout_disable_btn))
                            binding!!.btnCheckout.setTextColor(fragment.resources.getColor(R.color.secondryText))
                        }
                    }
                }
            }
        }
    }

}
