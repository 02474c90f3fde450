/*
 * Builds the orders list from the view model's myOrdersResponse. onCreateView inflates the binding
 * and puts an empty MyOrdersAdapter into the RecyclerView. onViewCreated then observes the
 * response and requests the stored location's orders. Each NetworkResult state drives the progress
 * bar, the adapter's rows and emptyText, which also carries error messages. The binding exists
 * only between onCreateView and onDestroyView, and observing through viewLifecycleOwner ties
 * result delivery to that same span.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentMyOrdersBinding
import com.syretor.atdmobileapp.models.myordersdata.Orderstatuse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The location's orders of the last 90 days; a tap opens the order's details, the title opens the
 * order search.
 */
@AndroidEntryPoint
class MyOrdersFragment : Hilt_MyOrdersFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    private var _binding: FragmentMyOrdersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private val viewModel: MyOrdersViewModel by viewModels()
    private lateinit var adapter: MyOrdersAdapter
    /**
     * This is a color resource id handed to the adapter, not a resolved color value.
     */
    private val themeColor = R.color.placeOrdersColor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyOrdersBinding.inflate(inflater, container, false)
        // The list starts empty and rows arrive only through updateOrders in the Success branch.
        // The function reference sends row taps back to onOrderClick.
        adapter = MyOrdersAdapter(ArrayList(), requireActivity(), ::onOrderClick, themeColor)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        binding.titleText.setOnClickListener {
            findNavController().navigate(R.id.myOrdersSearchFragment)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.myOrdersResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> binding.progressBar.show()
                is NetworkResult.Success -> {
                    binding.progressBar.hide()
                    // A Success with no data or no orderstatuses is treated as an empty list, so
                    // the empty text still shows.
                    val orders = response.data?.orderstatuses ?: emptyList()
                    adapter.updateOrders(orders)
                    if (orders.isEmpty()) binding.emptyText.show() else binding.emptyText.hide()
                }
                is NetworkResult.Error -> {
                    binding.progressBar.hide()
                    // The empty-state view doubles as the error display, showing the server's
                    // message.
                    binding.emptyText.text = response.message
                    binding.emptyText.show()
                }
            }
        }
        val locationNumber = sharedPrefManager.getLocationNumber()
        // Without a location there is nothing to ask for: the empty state shows at once.
        if (locationNumber != null) {
            // The second argument is the look-back in days passed to the view model.
            viewModel.getRecentOrders(locationNumber, 90)
        } else {
            binding.emptyText.show()
        }
    }

    /**
     * The details screen reads these keys. Type "My Orders" makes it fetch the placed order by
     * confirmation number rather than reading an approval from its arguments.
     */
    private fun onOrderClick(order: Orderstatuse) {
        val bundle = Bundle()
        bundle.putString("confirmationNumber", order.confirmationnumber)
        bundle.putString("orderStatus", order.status)
        bundle.putString("type", "My Orders")
        findNavController().navigate(R.id.orderDetailsHomeScreenFragment, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view while it stays
        // on the back stack.
        _binding = null
    }
}
