/*
 * Edits one cart row in a dialog: the opener sets cartItem (and optionally onClosed) before
 * showing it. The view then fills the product fields, restores the stored delivery mode and
 * need-by date, and fetches the location's shipping methods and cart in parallel. The FutureDay
 * and FutureWindow handlers and SelectionHighlightTask write selectedDelivery, needByDate and the
 * view model's mode, then redraw the highlight. QuantityDelayTimerTask feeds the stepped quantity
 * back through setQuantity. A successful delete refreshes the activity's cart count and closes the
 * dialog, which in turn runs onClosed.
 */
package com.syretor.atdmobileapp.ui.cart.quantityanddelivery

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentQuantityAndDeliveryBinding
import com.syretor.atdmobileapp.models.CartItem
import com.syretor.atdmobileapp.models.CartRequest
import com.syretor.atdmobileapp.models.ShippingMethodRequest
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Quantity and delivery of one cart row, opened from the cart: the quantity stepper (1 to 50; 0
 * removes the record) and the delivery choice (delivery, pickup, a future day, a future window)
 * with their dialogs. The choice is stored when the update is confirmed.
 */
@AndroidEntryPoint
class QuantityAndDeliveryFragment : Hilt_QuantityAndDeliveryFragment() {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Shared with the activity and assigned in onCreateView, so a change to refreshCartCount
     * reaches other screens that observe the same model.
     */
    lateinit var mainViewModel: MainViewModel
    var binding: FragmentQuantityAndDeliveryBinding? = null
    val viewModel: QuantityAndDeliveryViewModel by viewModels()

    /**
     * Read once, in onCreateView. When it is null, the name and number are blank and the quantity
     * starts at 1.
     */
    var cartItem: CartItem? = null
    var currentQuantity = 0
    /**
     * Stays empty when neither a delivery option nor a delivery method is stored.
     */
    var deliveryMode = ""
    var activeDialog: Dialog? = null
    /**
     * The day handlers write "isdeliveryon" or "isdeliveryby" here, and updateDelivery copies it
     * into deliveryMode.
     */
    var selectedDelivery: String? = null
    /**
     * The window handlers write the date chosen in the sheet here; an empty date leaves it
     * unchanged.
     */
    var needByDate: String? = null
    var selectedIndex = 0

    /** Run when the dialog closes, so the opener can reload. */
    var onClosed: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = FragmentQuantityAndDeliveryBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        // Null parts are dropped before joining. Brand "X" with no style shows "X"; with both
        // null, the text is empty.
        binding!!.tvProductName.text = listOfNotNull(cartItem?.brand, cartItem?.style).joinToString(" ")
        binding!!.tvProductNumber.text = cartItem?.supplier
        currentQuantity = cartItem?.quantity ?: 1
        binding!!.quantityField.setText(currentQuantity.toString())
        // The stored option wins over the stored method. With neither stored, the mode is the
        // empty string.
        deliveryMode = sharedPrefManager.getDeliveryOption() ?: sharedPrefManager.getDeliveryMethod() ?: ""
        viewModel.selectedMode = deliveryMode
        // A stored need-by date fills both date labels. With none stored, the labels keep their
        // layout text.
        sharedPrefManager.sharedPreferences.getString("NEED_BY_DATE", null)?.let {
            binding!!.tvDeliveryOnDate.text = it
            binding!!.tvDeliveryByDate.text = it
        }

        binding!!.layoutDeliveryBy.setOnClickListener(QuantityAndDeliveryClickListener(this, 0))
        binding!!.layoutDeliveryOn.setOnClickListener(QuantityAndDeliveryClickListener(this, 1))
        binding!!.tvUpdate.setOnClickListener(QuantityAndDeliveryClickListener(this, 2))
        binding!!.ivPlus.setOnClickListener(QuantityAndDeliveryClickListener(this, 3))
        binding!!.ivDeliveryOption.setOnClickListener(QuantityAndDeliveryClickListener(this, 4))
        binding!!.ivCustomerPickup.setOnClickListener(QuantityAndDeliveryClickListener(this, 5))
        binding!!.ivDeliveryOn.setOnClickListener(QuantityAndDeliveryClickListener(this, 6))
        binding!!.ivMinus.setOnClickListener(QuantityAndDeliveryClickListener(this, 7))
        binding!!.ivDeliveryBy.setOnClickListener(QuantityAndDeliveryClickListener(this, 9))
        binding!!.ivClose.setOnClickListener(QuantityAndDeliveryClickListener(this, 10))

        val locationNumber = sharedPrefManager.getLocationNumber().toString()
        // The shipping-method and cart results arrive through deliveriesLiveData and
        // orderLiveData, which the observers in onViewCreated handle.
        viewModel.fetchDataParallelly(
            "US",
            ShippingMethodRequest(locationNumber),
            CartRequest(locationNumber, sharedPrefManager.getUserName().toString())
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.deliveriesLiveData.observe(viewLifecycleOwner, QuantityAndDeliveryObserver(::onShippingDetails, 1))
        viewModel.orderLiveData.observe(viewLifecycleOwner, QuantityAndDeliveryObserver(::onCartDetails, 1))
        viewModel.deleteStatus.observe(viewLifecycleOwner, QuantityAndDeliveryObserver(::deleteUpdateStatus, 0))
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's lifecycle scope, so collection stops when the view is
            // destroyed. Every error shows the same fixed message, not the error's own message.
            viewModel.stateFlow.collect { if (it is NetworkResult.Error<*>) showErrorMessage(this@QuantityAndDeliveryFragment, "The quantity could not be updated") }
        }
        // Posted, so the highlight is drawn after the views are attached and laid out, not during
        // creation.
        view.post(SelectionHighlightTask(this))
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every close: the close button, a dismissal after a delete, or the user leaving
        // the dialog.
        onClosed?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onShippingDetails(result: Any?) {
        when (result) {
            is NetworkResult.Loading<*> -> binding?.progressBar?.show()
            is NetworkResult.Success<*> -> {
                binding?.progressBar?.hide()
                // A null list counts as 0. Three methods shows "3 shipping method(s) available for
                // this location".
                val methods = (result.data as List<*>?).orEmpty().size
                binding?.tvShippingInfo?.text = "$methods shipping method(s) available for this location"
            }
            is NetworkResult.Error<*> -> {
                binding?.progressBar?.hide()
                showErrorMessage(this, result.message)
            }
        }
    }

    private fun onCartDetails(result: Any?) {
        // Loading and success of the cart fetch change nothing on this screen.
        if (result is NetworkResult.Error<*>) {
            showErrorMessage(this, result.message)
        }
    }

    /** A removed record closes the dialog; a refused removal is shown. */
    private fun deleteUpdateStatus(deleted: Any?) {
        // Only true and false act. A null or any other value leaves the dialog as it is.
        if (deleted == true) {
            // Tells observers of the activity's model to reload the cart count before this dialog
            // closes.
            mainViewModel.refreshCartCount.value = true
            dismiss()
        } else if (deleted == false) {
            showErrorMessage(this, "The item could not be removed")
        }
    }

    private fun brandColor(): Int = ContextCompat.getColor(
        requireContext(),
        if (sharedPrefManager.getWebsite() == "tirepros") R.color.tirepros_primary else R.color.atd_primary
    )

    /** Brand-coloured text for the dialogs' action texts. */
    fun highlightText(textView: TextView) {
        textView.setTextColor(brandColor())
    }

    /** Marks a delivery mode icon as the chosen one (brand-tinted). */
    fun highlightIcon(imageView: ImageView) {
        imageView.setImageResource(R.drawable.days_icon)
        imageView.imageTintList = ColorStateList.valueOf(brandColor())
    }

    /** Shows a delivery option icon as the selected radio button of the brand. */
    fun selectIcon(imageView: ImageView) {
        // The tint is cleared first because highlightIcon may have tinted this view. Otherwise the
        // radio drawable would show in that tint.
        imageView.imageTintList = null
        imageView.setImageResource(
            if (sharedPrefManager.getWebsite() == "tirepros") R.drawable.ic_tp_radio_button_24 else R.drawable.ic_atd_radio_button_24
        )
    }

    /** Takes the quantity now shown in the field. */
    fun refreshQuantity() {
        // A field that is empty or not a number keeps the previous quantity: "12" gives 12, but ""
        // or "1a" leaves it unchanged. No range check is applied here.
        currentQuantity = binding?.quantityField?.text.toString().toIntOrNull() ?: currentQuantity
    }

    fun setQuantity(quantity: Int) {
        currentQuantity = quantity
        // Also writes into the CartItem instance the opener passed in, so the opener sees the new
        // quantity.
        cartItem?.quantity = quantity
    }

    /** One of the future delivery modes was chosen with this quantity. */
    fun updateDelivery(quantity: Int) {
        // A null selection becomes the text "null" here, while the view model receives null
        // itself.
        deliveryMode = selectedDelivery.toString()
        viewModel.selectedMode = selectedDelivery
        setQuantity(quantity)
    }

    /** Customer pickup was chosen with this quantity. */
    fun updatePickup(quantity: Int) {
        deliveryMode = "Pickup"
        viewModel.selectedMode = "Pickup"
        setQuantity(quantity)
    }
}
