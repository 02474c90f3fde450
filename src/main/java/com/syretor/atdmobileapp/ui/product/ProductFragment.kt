/*
 * The product home: the seven category tabs (each opens its category screen), the cart icon with
 * the badge of the user's cart records at this location, and the shortcut to the tires search.
 * Clicks go to ProductClickListener, the cart records to ProductObserver.
 */
package com.syretor.atdmobileapp.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.privacysandbox.ads.adservices.adid.addCartQuantity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentProductBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.productsearch.Title
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects sharedPrefManager when the fragment attaches, so it is ready by the time the badge
 * is counted.
 */
@AndroidEntryPoint
class ProductFragment : Hilt_ProductFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var _binding: FragmentProductBinding? = null
    /**
     * This throws between onDestroyView and the next onCreateView, so only code that runs while
     * the view exists may use it.
     */
    val binding get() = _binding!!
    /**
     * It comes from the activity, so the flag posted here is seen by the other product screens in
     * that activity.
     */
    private lateinit var mainViewModel: MainViewModel
    private val productViewModel: ProductViewModel by viewModels()
    private lateinit var productAdapter: ProductAdapter
    private val titles = ArrayList<Title>()
    /**
     * The view model's getAllCartRecords fills it, and ProductObserver hands the records to
     * updateBadgeCount.
     */
    private val cartRecords = MutableLiveData<MutableList<Any?>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        binding.cartIcon.setOnClickListener(ProductClickListener(this, 0))
        binding.tiresButton.setOnClickListener(ProductClickListener(this, 1))

        val names = arrayOf(
            "Tires", "Wheels", "Wheel\nAccessories", "Supplies", "Tubes & \nFlaps", "Tire Repair", "Tools"
        )
        val icons = arrayOf(
            R.drawable.product_icon, R.drawable.wheel_icon, R.drawable.wheel_accessories_icon, R.drawable.supplies_icon,
            R.drawable.tubes_icon, R.drawable.tire_repair_icon, R.drawable.tools_icon
        )
        val selectedIcons = arrayOf(
            R.drawable.product_icon2, R.drawable.wheel_icon2, R.drawable.wheel_accessories_icon2, R.drawable.supplies_icon2,
            R.drawable.tubes_icon2, R.drawable.tire_repair_icon2, R.drawable.tools_icon2
        )
        // The titles list outlives the view, so it is emptied before it is refilled; otherwise
        // returning to this screen would double the tabs.
        titles.clear()
        // The three arrays are read by the same index, so they must keep the same length and
        // order; that order also fixes the positions routed in onTopTitleItemClicked.
        for (i in names.indices) {
            titles.add(Title(names[i], icons[i], selectedIcons[i], false))
        }
        productAdapter = ProductAdapter(::onTopTitleItemClicked, R.drawable.product_round_tl_tr)
        binding.categoriesRecyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        productAdapter.submitList(titles)
        binding.categoriesRecyclerView.adapter = productAdapter

        // The observer is bound to the view lifecycle, so badge updates stop once binding is
        // cleared.
        cartRecords.observe(viewLifecycleOwner, ProductObserver({ records: List<Any?>? -> updateBadgeCount(records) }, 0))
        productViewModel.getAllCartRecords(cartRecords)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // No tab is selected here: every tab opens its category screen.
    private fun onTopTitleItemClicked(title: Title, position: Int, lastSelectedPosition: Int) {
        // Resets the shared flag before leaving. The brand picker's Apply posts true, and the tire
        // search sheet relabels its brand row only on true.
        mainViewModel.postFlag(false)
        // Positions 0 to 5 map one to one onto the tabs; 6 and any other value open the tools
        // screen.
        val destination = when (position) {
            0 -> R.id.tiresFragment
            1 -> R.id.wheelsFragment
            2 -> R.id.wheelAccessoriesFragment
            3 -> R.id.suppliesFragment
            4 -> R.id.tubesAndFlapsFragment
            5 -> R.id.tireRepairFragment
            else -> R.id.toolsFragment
        }
        findNavController().navigate(destination)
    }

    // The badge shows the summed quantity of the cart records of this user and location.
    private fun updateBadgeCount(records: List<Any?>?) {
        var count = 0
        // User name and location number are compared case-sensitively, and with Kotlin's nullable
        // equals two nulls count as a match.
        records?.filterIsInstance<Cart>()?.forEach { cart ->
            if (cart.userName.equals(sharedPrefManager.getUserName(), false) &&
                cart.locationNumber.equals(sharedPrefManager.getLocationNumber(), false)
            ) {
                // The running total goes into addCartQuantity, and its result replaces the total.
                count = addCartQuantity(cart, count)
            }
        }
        // A null list, no matching record or a zero total all hide the badge instead of showing 0.
        if (count > 0) {
            binding.badgeCount.show()
            binding.badgeCount.text = count.toString()
        } else {
            binding.badgeCount.hide()
        }
    }
}
