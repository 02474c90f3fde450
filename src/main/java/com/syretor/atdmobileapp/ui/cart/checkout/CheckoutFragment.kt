/*
 * Runs the checkout dialog: the product list comes from the cart fragment's adapter, so
 * cartFragment has to be set before the view is created. onOrderSubmitted arms the order-state
 * observer. A successful order then deletes each product's cart record through the view model, and
 * pendingDeletes counts the delete results as they come back. When the last result arrives, or the
 * first failed one, finishOrder reports the confirmation to the cart, refreshes it and dismisses
 * the dialog. The confirmation box keeps its state in its view tag and drives the submit button's
 * look and clickability.
 */
package com.syretor.atdmobileapp.ui.cart.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentCheckoutBinding
import com.syretor.atdmobileapp.models.CartItem
import com.syretor.atdmobileapp.models.DeleteCartItems
import com.syretor.atdmobileapp.models.PlaceOrder
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Checkout, opened from the cart: purchase order, project name and PO number, a confirmation box
 * that enables the submit button (when the PO number matches the location's pattern), and the
 * order submission. Once the order is placed, its products leave the cart.
 */
@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment() {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    var binding: FragmentCheckoutBinding? = null
    var cartFragment: CartFragment? = null
    var isCheckoutEnabled = false
    var productList: List<CartItem>? = null
    var attFlag = false
    private val checkoutViewModel: CheckoutViewModel by viewModels()

    /** True from a submit until its order result arrives. */
    private var orderSubmitted = false
    private var pendingDeletes = 0
    private var orderConfirmation: String? = null

    /**
     * Gives code outside the fragment access to the otherwise private view model.
     */
    fun viewModel(): CheckoutViewModel = checkoutViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = FragmentCheckoutBinding.inflate(inflater, container, false)
        // A snapshot taken once, when the view is created. If cartFragment is not set yet, this
        // stays null, and a later successful order skips the deletes entirely.
        productList = cartFragment?.cartAdapter?.currentList

        binding!!.ivClose.setOnClickListener(CheckoutClickListener(this, 1))
        binding!!.btnCheckout.setOnClickListener(CheckoutClickListener(this, 0))
        binding!!.ivCheckbox.setOnClickListener(CheckoutClickListener(this, 2))
        return binding!!.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkoutViewModel.orderState.observe(viewLifecycleOwner) { result ->
            if (!orderSubmitted) return@observe
            when (result) {
                is NetworkResult.Loading -> binding?.progressBar?.show()
                is NetworkResult.Success -> {
                    orderSubmitted = false
                    // The confirmation is the map's "orderConfirmation" entry, or else the data
                    // itself. For example, {"orderConfirmation": 123} gives "123", a plain "A1"
                    // gives "A1", and null data gives null.
                    orderConfirmation = ((result.data as? Map<*, *>)?.get("orderConfirmation") ?: result.data)?.toString()
                    removeOrderedProducts()
                }
                is NetworkResult.Error -> {
                    orderSubmitted = false
                    binding?.progressBar?.hide()
                    showErrorMessage(this, result.message)
                }
            }
        }
        checkoutViewModel.resultLiveData.observe(viewLifecycleOwner) { deleted ->
            if (pendingDeletes > 0 && (--pendingDeletes == 0 || deleted == false)) {
                pendingDeletes = 0
                finishOrder()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is started. Here it is widened to full width,
        // with its height following the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views with the view lifecycle. After this, the binding?. calls do nothing,
        // but the binding!! calls throw.
        binding = null
    }

    /** A submit went out: the result of the order decides what happens next. */
    fun onOrderSubmitted() {
        // Must run before the order result is posted; otherwise the observer drops that result.
        orderSubmitted = true
        binding?.progressBar?.show()
    }

    /** Deletes the cart records of the ordered products, one per product. */
    private fun removeOrderedProducts() {
        // Builds one delete request per product, keyed by its supplier. A null supplier, user name
        // or location becomes the text "null" through toString().
        val items = productList.orEmpty().map {
            DeleteCartItems(
                it.supplier.toString(),
                sharedPrefManager.getUserName().toString(),
                sharedPrefManager.getLocationNumber().toString()
            )
        }
        // No deletes means no delete result would ever arrive to finish the order, so it finishes
        // here.
        if (items.isEmpty()) {
            finishOrder()
            return
        }
        // Set before the request goes out, so every result the observer counts is measured against
        // this number.
        pendingDeletes = items.size
        checkoutViewModel.deleteRecord(ArrayList(items))
    }

    /**
     * requireContext() throws if the fragment is no longer attached when the last delete result
     * arrives.
     */
    private fun finishOrder() {
        binding?.progressBar?.hide()
        Toast.makeText(requireContext(), "Your order has been placed", Toast.LENGTH_LONG).show()
        cartFragment?.placeOrderListener?.invoke(PlaceOrder(orderConfirmation))
        cartFragment?.onCartUpdated()
        dismiss()
    }

    /** Flips the confirmation box; checkout is enabled exactly while it is ticked. */
    fun toggleCheckbox() {
        // Only the exact tag "false" ticks the box. Any other tag, including null, falls to the
        // branch that unticks it.
        if (binding!!.ivCheckbox.tag == "false") {
            setCheckboxChecked()
            binding!!.ivCheckbox.tag = "true"
            setCheckoutEnabled(true)
        } else {
            binding!!.ivCheckbox.setImageResource(R.drawable.ic_checkbox_un_checked)
            binding!!.ivCheckbox.tag = "false"
            setCheckoutEnabled(false)
        }
    }

    /** Shows the ticked box in the brand's style. */
    fun setCheckboxChecked() {
        // Only the website value "tirepros" picks the TP drawable. Anything else, including null,
        // gets the ATD one.
        if (sharedPrefManager.getWebsite() == "tirepros") {
            binding!!.ivCheckbox.setImageResource(R.drawable.ic_tp_checked_box_filllocation)
        } else {
            binding!!.ivCheckbox.setImageResource(R.drawable.ic_atd_checked_box_filllocations)
        }
    }

    /**
     * The JVM setter of the isCheckoutEnabled property is already named
     * setCheckoutEnabled(boolean). Without this rename, this function would clash with it on the
     * JVM.
     */
    @JvmName("applyCheckoutEnabled")
    private fun setCheckoutEnabled(enabled: Boolean) {
        isCheckoutEnabled = enabled
        // The flag, the clickability and the colours are changed together, so they always agree
        // with the box.
        binding!!.btnCheckout.isClickable = enabled
        if (enabled) {
            binding!!.btnCheckout.setBackgroundResource(
                if (sharedPrefManager.getWebsite() == "tirepros") R.drawable.checkoutbutton else R.drawable.atd_full_shape
            )
            binding!!.btnCheckout.setTextColor(resources.getColor(R.color.onPrimary, null))
        } else {
            binding!!.btnCheckout.setBackgroundResource(R.drawable.checkout_disable_btn)
            binding!!.btnCheckout.setTextColor(resources.getColor(R.color.secondryText, null))
        }
    }
}
