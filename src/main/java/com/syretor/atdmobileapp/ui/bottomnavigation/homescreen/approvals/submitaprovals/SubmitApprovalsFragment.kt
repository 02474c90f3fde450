package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentSubmitApprovalsBinding
import com.syretor.atdmobileapp.models.PlaceOrder
import com.syretor.atdmobileapp.models.myapprovals.Orderapproval
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.MyApprovalsViewModel
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The orders waiting for the user's approval. Orders are selected with their checkboxes or the
 * select-all toggle, then approved together or rejected with a comment; every click goes through
 * ApprovalsActionClickListener, and each decision's result through CallbackAdapter kind 1.
 */
@AndroidEntryPoint
class SubmitApprovalsFragment : Hilt_SubmitApprovalsFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    var _binding: FragmentSubmitApprovalsBinding? = null
    val binding get() = _binding!!

    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var adapter: SubmitApprovalsAdapter

    val viewModel = viewModels<MyApprovalsViewModel>()
    val submitApprovalsViewModel: SubmitApprovalsViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    var locationNumber = ""
    val accentColor = R.color.approvalsColor

    /**
     * Cleared once a decision's success dialog is shown, so the other requests of the same round
     * open no second dialog; set again when the list is loaded.
     */
    var showSuccessDialog = true
    var lastLoopReached = false

    /**
     * The cart ids of the selected orders.
     */
    val selectedOrders = ArrayList<String>()
    val pendingorderlisting get() = selectedOrders

    var searchQuery = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubmitApprovalsBinding.inflate(inflater, container, false)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        locationNumber = sharedPrefManager.getLocationNumber().toString()
        adapter = SubmitApprovalsAdapter(ArrayList(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter

        binding.ivCart.setOnClickListener(ApprovalsActionClickListener(this, 0))
        binding.ivHome.setOnClickListener(ApprovalsActionClickListener(this, 1))
        binding.tvOrderTrack.setOnClickListener(ApprovalsActionClickListener(this, 2))
        binding.selectAllButton.setOnClickListener(ApprovalsActionClickListener(this, 3))
        binding.approveButton.setOnClickListener(ApprovalsActionClickListener(this, 4))
        binding.rejectButton.setOnClickListener(ApprovalsActionClickListener(this, 5))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.value.repository.myApprovals.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> binding.loadingView.show()
                is NetworkResult.Success -> {
                    binding.loadingView.hide()
                    adapter.banners.clear()
                    result.data?.orderapprovals?.let { adapter.banners.addAll(it) }
                    resetSelection()
                    showSuccessDialog = true
                    lastLoopReached = false
                    if (adapter.banners.isEmpty()) binding.emptyText.show() else binding.emptyText.hide()
                }
                is NetworkResult.Error -> {
                    binding.loadingView.hide()
                    binding.emptyText.text = result.message
                    binding.emptyText.show()
                }
            }
        }
        sharedPrefManager.getLocationNumber()?.let { viewModel.value.fetchApprovals(it) }
    }

    /**
     * Called when the cart is checked out: hands the placed order to the place-order screen.
     */
    fun cartFragmentCallback(): (PlaceOrder) -> Unit = { placeOrder ->
        mainViewModel.placeOrderLiveData.value = placeOrder
        findNavController().navigate(R.id.placeOrderFragment)
    }

    fun getClassName(): SharedPrefManager = sharedPrefManager

    fun searchParams() = SearchParams(searchQuery)

    /**
     * Adds or removes one order's cart id as its checkbox changes; unchecking one ends select-all.
     */
    fun approveOrder(cartId: String?, checked: Boolean) {
        cartId?.let {
            if (checked) {
                if (!selectedOrders.contains(it)) selectedOrders.add(it)
            } else {
                selectedOrders.remove(it)
                adapter.selectAll = false
            }
        }
    }

    fun selectAllItems() {
        selectedOrders.clear()
        adapter.banners.mapNotNullTo(selectedOrders) { it.cartid }
    }

    fun deselectAllItems() {
        selectedOrders.clear()
    }

    /**
     * Clears the selection and puts the toggle back to "select all".
     */
    fun resetSelection() {
        binding.selectAllButton.text = resources.getString(R.string.select_all)
        adapter.selectAll = false
        deselectAllItems()
        adapter.notifyDataSetChanged()
    }

    fun openOrderDetails(order: Orderapproval) {
        val bundle = Bundle()
        bundle.putString("orderDetails", Gson().toJson(order))
        bundle.putString("type", "SubmitApprovals")
        findNavController().navigate(R.id.orderDetailsHomeScreenFragment, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The query ActionClickListener 4 hands to MyApprovalsViewModel.filterApprovals (no screen sets one).
     */
    class SearchParams(private val query: String?) {
        fun query(): String? = query
    }
}
