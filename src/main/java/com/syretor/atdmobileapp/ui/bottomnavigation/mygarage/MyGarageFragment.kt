/*
 * My Garage, opened from the account tab: a menu of My Lists, My Orders, My Quotes and Approvals
 * (the Approvals row shows how many orders wait for approval), a cart icon with the cart's item count
 * and a product search bar. Row taps go through GarageItemClickListener type 3, header taps through
 * MyGarageClickListener, and the results through MyGarageObserver.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.mygarage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentMyGarageBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.PlaceOrder
import com.syretor.atdmobileapp.ui.bottomnavigation.account.GarageItemClickListener
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.HomeViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen.CartTotals
import com.syretor.atdmobileapp.utils.FirebaseAnalyticsManager
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyGarageFragment : Hilt_MyGarageFragment() {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var binding: FragmentMyGarageBinding
    private val viewModel: MyGarageViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val cartRecords = MutableLiveData<List<Any>>()
    private var tintColor = R.color.theme

    // The titles are matched by their text in GarageItemClickListener type 3.
    private val titles = arrayOf("My Lists", "My Orders", "My Quotes", "Approvals")
    private val subtitles = arrayOf("Your saved product lists", "Track the orders you placed",
        "The retail quotes you made", "Orders waiting for your approval")
    private val icons = arrayOf(R.drawable.ic_top_v1, R.drawable.ic_check_circle, R.drawable.ic_quotes_filter,
        R.drawable.ic_atdcheckcircle)

    /** A tapped menu row opens its screen. */
    val myGarageListener = object : RecyclerViewClickListner {
        override fun onItemClicked(position: Int, holder: RecyclerView.ViewHolder) {
            GarageItemClickListener(binding.garageRecyclerView.adapter!!, position, holder, 3).onClick(holder.itemView)
        }
    }

    /** The order the cart sheet hands back goes to the shared view model, then the order list opens. */
    val cartFragmentListener: (PlaceOrder) -> Unit = { data ->
        ViewModelProvider(requireActivity())[MainViewModel::class.java].placeOrderLiveData.value = data
        findNavController().navigate(R.id.orderListFragment)
    }

    @JvmName("viewModelOf")
    fun getViewModel(): MyGarageViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyGarageBinding.inflate(inflater, container, false)
        firebaseAnalytics = FirebaseAnalyticsManager.getAnalytics(requireContext())
        if (sharedPrefManager.getWebsite().contains("tirepros")) {
            tintColor = R.color.orange_main
        }

        binding.garageRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        updateBadge()

        binding.cartIcon.setOnClickListener(MyGarageClickListener(this, 0))
        binding.searchLayout.setOnClickListener(MyGarageClickListener(this, 1))

        // The cart badge counts the items of the user's cart records at the current location.
        cartRecords.observe(viewLifecycleOwner, MyGarageObserver({ records: Any? -> showCartCount(records) }, 0))
        viewModel.getAllCartRecords(cartRecords)

        homeViewModel.myApprovalsResponse.observe(viewLifecycleOwner, MyGarageObserver(this, 1))
        sharedPrefManager.getLocationNumber()?.let { homeViewModel.getMyApprovals(it) }
        return binding.root
    }

    /** Shows the menu again, with the current approvals count on the Approvals row. */
    fun updateBadge() {
        binding.garageRecyclerView.adapter = MyGarageAdapter(titles, subtitles, icons, viewModel.approvalsCount, this,
            requireActivity(), tintColor)
    }

    private fun showCartCount(records: Any?) {
        var cartCount = 0
        (records as List<*>?)?.forEach { cart -> cartCount = CartTotals.addQuantity(cart as Cart?, cartCount) }
        if (cartCount > 0) {
            binding.cartBadge.show()
            binding.cartBadge.text = cartCount.toString()
        } else {
            binding.cartBadge.hide()
        }
    }
}
