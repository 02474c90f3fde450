package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy

import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.databinding.FragmentPlaceOrderBinding
import com.syretor.atdmobileapp.models.PlaceOrder
import com.syretor.atdmobileapp.utils.SharedPrefManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The order the cart has just placed: its confirmation number, a confirm button that checks the
 * stored APPROVE_ORDERS permission (OrderConfirmClickListener) and a back button home
 * (BackClickListener). The cart hands the order over through the activity's MainViewModel.
 */
@AndroidEntryPoint
class PlaceOrderFragment : Hilt_PlaceOrderFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    /**
     * Read as a field by OrderConfirmClickListener; the view model is created on first use.
     */
    @JvmField
    val viewModelLazy = ViewModelLazy(
        PlaceOrderViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    private val mainViewModel: MainViewModel by activityViewModels()
    private var _binding: FragmentPlaceOrderBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlaceOrderBinding.inflate(inflater, container, false)
        binding.backButton.setOnClickListener(BackClickListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.placeOrderLiveData.observe(viewLifecycleOwner, LiveDataObserver(::showPlaceOrder, 0))
    }

    private fun showPlaceOrder(placeOrder: PlaceOrder) {
        binding.tvConfirmationNumber.text = "Confirmation # ${placeOrder.orderConfirmation}"
        binding.confirmButton.setOnClickListener(OrderConfirmClickListener(placeOrder, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
