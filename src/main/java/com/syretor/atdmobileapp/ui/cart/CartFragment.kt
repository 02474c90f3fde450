/*
 * Shows the cart as a full-screen dialog and fills it in two steps. loadCart asks CartViewModel
 * for the cart records; onCartRecords keeps them and, when there are any, asks for their product
 * details. onCartDetails then hands the details to showItems, which builds one row per record. The
 * adapter's submit callback runs refreshCartSummary, so the totals always match the rows on
 * screen. Removing a row or closing quantity and delivery runs loadCart again, and a successful
 * removal also raises mainViewModel.refreshCartCount.
 */
package com.syretor.atdmobileapp.ui.cart

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentCartBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.CartItem
import com.syretor.atdmobileapp.models.CartRequest
import com.syretor.atdmobileapp.models.PlaceOrder
import com.syretor.atdmobileapp.models.cartbff.CartBFFResponse
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MultiActionClickListener2
import com.syretor.atdmobileapp.ui.cart.quantityanddelivery.DialogDismissClickListener
import com.syretor.atdmobileapp.ui.cart.quantityanddelivery.QuantityAndDeliveryFragment
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.invisible
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showErrorMessage
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The cart, shown as a dialog from many screens: the user's cart records for the location (from
 * Firestore) with their product details (cart BFF call), the subtotal, removing an item, continue
 * shopping and checkout. [placeOrderListener] gets the placed order once checkout succeeds: the
 * opening screen's callback, or for a cart the graph creates, the order goes to MainViewModel and
 * the place-order screen opens.
 */
@AndroidEntryPoint
class CartFragment(private val openerListener: ((PlaceOrder) -> Unit)? = null) : Hilt_CartFragment() {
    /**
     * Evaluated on every read; the fallback uses mainViewModel, so it can be read only after
     * onCreateView has assigned it.
     */
    val placeOrderListener: (PlaceOrder) -> Unit get() = openerListener
        ?: { mainViewModel.placeOrderLiveData.value = it; findNavController().navigate(R.id.orderListFragment) }

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var mainViewModel: MainViewModel
    lateinit var cartAdapter: CartAdapter
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Cleared in onDestroyView; callbacks that may arrive after that use binding?.
     */
    var binding: FragmentCartBinding? = null
    val viewModel: CartViewModel by viewModels()

    /** The Firestore records behind the rows now shown. */
    private var cartRecords: List<Cart> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A window feature must be requested before the dialog's content is set, which is why this
        // runs at the start of onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = FragmentCartBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // The adapter calls back into removeItem and openQuantityAndDelivery through these
        // function references.
        cartAdapter = CartAdapter(::removeItem, ::openQuantityAndDelivery, sharedPrefManager)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = cartAdapter

        // The integer picks which action CartClickListener runs for that view.
        binding!!.header.closeIcon.setOnClickListener(CartClickListener(this, 0))
        binding!!.continueShopping.setOnClickListener(CartClickListener(this, 1))
        binding!!.header.actionIcon.setOnClickListener(CartClickListener(this, 2))
        binding!!.btnCheckout.setOnClickListener(CartClickListener(this, 3))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The integer tells CartObserver which stream it is handling; the observers are registered
        // before loadCart starts the first request.
        viewModel.cartRecords.observe(viewLifecycleOwner, CartObserver(::onCartRecords, 0))
        viewModel.isLoading.observe(viewLifecycleOwner, CartObserver(::onLoading, 1))
        viewModel.orderRepository.cartBFFDetails.observe(viewLifecycleOwner, CartObserver(::onCartDetails, 2))
        viewModel.deleteResult.observe(viewLifecycleOwner, CartObserver(::onItemRemoved, 3))
        loadCart()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog's window takes its layout size once it is shown,
        // making the cart fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Reads the cart records of the signed-in user at the current location. */
    fun loadCart() {
        viewModel.getAllCartRecords(
            sharedPrefManager.getUserName().toString(),
            sharedPrefManager.getLocationNumber().toString()
        )
    }

    private fun onCartRecords(records: Any?) {
        // Entries that are not Cart are dropped, and a null list counts as empty.
        cartRecords = (records as List<*>?).orEmpty().filterIsInstance<Cart>()
        if (cartRecords.isEmpty()) {
            // With no records the details call is skipped, and clearing the adapter still runs the
            // summary so the empty state shows.
            cartAdapter.submitList(emptyList()) { refreshCartSummary() }
        } else {
            viewModel.getCartBFFDetails(
                CartRequest(
                    sharedPrefManager.getLocationNumber().toString(),
                    sharedPrefManager.getUserName().toString()
                )
            )
        }
    }

    private fun onLoading(loading: Any?) {
        // Only a value of exactly true shows the spinner; anything else hides it.
        if (loading == true) binding?.progressBar?.show() else binding?.progressBar?.hide()
    }

    private fun onCartDetails(result: Any?) {
        when (result) {
            is NetworkResult.Loading<*> -> binding?.progressBar?.show()
            is NetworkResult.Success<*> -> {
                binding?.progressBar?.hide()
                // Missing data or a missing order gives no details, so every row falls back to the
                // record's own texts.
                showItems((result.data as CartBFFResponse?)?.order?.items.orEmpty())
            }
            is NetworkResult.Error<*> -> {
                binding?.progressBar?.hide()
                showErrorMessage(this, result.message)
                // After an error the rows are still built from the records alone.
                showItems(emptyList())
            }
        }
    }

    /**
     * One row per cart record: the record's quantity with the matching product details, or the
     * record's own texts when the details lack the product.
     */
    private fun showItems(details: List<CartItem>) {
        val items = cartRecords.map { record ->
            val detail = details.firstOrNull { it.supplier == record.atdproductnumber }
            detail?.copy(quantity = record.quantity, createdDate = detail.createdDate ?: record.sessionid)
                ?: CartItem(
                    supplier = record.atdproductnumber,
                    brand = record.title,
                    style = record.subtitle,
                    description = record.productgroup,
                    quantity = record.quantity,
                    productImage = record.imageurl,
                    createdDate = record.sessionid
                )
        }
        // The callback runs once the list is applied, so the summary reads the new rows.
        cartAdapter.submitList(items) { refreshCartSummary() }
    }

    /**
     * Asks before removing the tapped row's product; "Remove" deletes its cart record (document
     * "<userName>-<locationNumber>-<product>") through MultiActionClickListener2.
     */
    private fun removeItem(supplier: String?) {
        // For user "u", location "100" and product "ABC" the document name is "u-100-ABC".
        val documentName = sharedPrefManager.getUserName().toString() + "-" +
            sharedPrefManager.getLocationNumber().toString() + "-" + supplier
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.text_input_layout)
        // The shared input layout is reused as a yes-or-no dialog by hiding its text field.
        dialog.findViewById<EditText>(R.id.searchTextField)!!.visibility = View.GONE
        dialog.findViewById<TextView>(R.id.permissionHeading)!!.text = "Remove Item"
        dialog.findViewById<TextView>(R.id.permissionDescription)!!.text = "Remove this product from the cart?"
        val cancel = dialog.findViewById<TextView>(R.id.hmotBtn)!!
        val remove = dialog.findViewById<TextView>(R.id.listBtn)!!
        cancel.text = "Cancel"
        remove.text = "Remove"
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        cancel.setOnClickListener(DialogDismissClickListener(dialog, 0))
        remove.setOnClickListener(MultiActionClickListener2(this, documentName, dialog, supplier.toString(), 5))
        dialog.show()
    }

    private fun onItemRemoved(deleted: Any?) {
        // Only a value of exactly true counts as removed; anything else shows the error message.
        if (deleted == true) {
            mainViewModel.refreshCartCount.value = true
            loadCart()
        } else {
            showErrorMessage(this, "The item could not be removed")
        }
    }

    /** Opens quantity and delivery for the tapped row; the cart reloads when it closes. */
    private fun openQuantityAndDelivery(item: CartItem) {
        val quantityAndDelivery = QuantityAndDeliveryFragment()
        quantityAndDelivery.cartItem = item
        // Checks binding so that closing the sheet after the cart's view is gone starts no reload.
        quantityAndDelivery.onClosed = { if (binding != null) loadCart() }
        quantityAndDelivery.show(requireActivity().supportFragmentManager, "QuantityAndDeliveryFragment")
    }

    /** Redraws the empty state, the subtotal (only when costs may be shown) and the checkout button. */
    fun refreshCartSummary() {
        val binding = binding ?: return
        val items = cartAdapter.currentList
        if (items.isEmpty()) binding.emptyCartText.show() else binding.emptyCartText.hide()
        // Each row's subtotal text is cleaned before parsing: "$1,234.50" counts as 1234.5, and
        // missing or unparseable text counts as 0.
        val total = items.sumOf { it.itemSubtotal?.replace("$", "")?.replace(",", "")?.trim()?.toDoubleOrNull() ?: 0.0 }
        binding.subtotalValue.text = String.format(Locale.US, "$%.2f", total)
        // invisible keeps the subtotal's space in the layout when prices may not be shown.
        if (sharedPrefManager.isPriceVisible()) {
            binding.subtotalLabel.show()
            binding.subtotalValue.show()
        } else {
            binding.subtotalLabel.invisible()
            binding.subtotalValue.invisible()
        }
        // Checkout is enabled only while the cart has at least one row.
        binding.btnCheckout.isEnabled = items.isNotEmpty()
    }

    fun showDialog() {
        dialog?.show()
    }

    /** Tells the screens to recount the cart, then closes the cart. */
    fun onCartUpdated() {
        // Raises the recount flag before dismissing, so the other screens refresh their cart
        // counts.
        mainViewModel.refreshCartCount.value = true
        dismiss()
    }
}
