/*
 * The tools search screen: the category tabs, the cart badge, a brand picker and an ATD part
 * number field. Search builds product criteria for the "tools" group and opens the results.
 * LiveData changes come through ToolsObserver: the brand choice (0), the cart records (1) and the
 * location's preferred-brand configuration (otherwise).
 */
package com.syretor.atdmobileapp.ui.product.tools

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.privacysandbox.ads.adservices.adid.addCartQuantity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentToolsBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.models.productsearch.Title
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.ui.product.ProductAdapter
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandFragment
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandsViewModel
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ToolsFragment : Hilt_ToolsFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Assigned in onViewCreated; the cart click handler and search() log through it, so neither
     * may run before the view is set up.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var _binding: FragmentToolsBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Taken from the activity's ViewModelProvider, so its flag and selected id collections are
     * shared with every fragment of the same activity.
     */
    private lateinit var mainViewModel: MainViewModel
    /**
     * Scoped to this fragment; it supplies the cart records and the preferred-brand configurations
     * observed in onViewCreated.
     */
    private val tiresBrandsViewModel: TiresBrandsViewModel by viewModels()
    private lateinit var productAdapter: ProductAdapter
    /**
     * The tab models, rebuilt by setupCategoryList and flipped in place by onTopTitleItemClicked.
     */
    private val titles = ArrayList<Title>()
    /**
     * Set before setupCategoryList runs, because ProductAdapter receives the colour once at
     * construction.
     */
    private var themeColorRes = R.color.atdonline

    // The preferred-brand values of this location, for the search analytics
    var locationValues: List<String> = emptyList()
    /**
     * Replaced on each confirmed brand choice and read by search(); an empty list means no brand
     * filter is sent.
     */
    var selectedBrands = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentToolsBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Case-sensitive substring test (ignoreCase is false), so any website value containing
        // lower-case "tirepros" switches the theme colour.
        if (sharedPrefManager.getWebsite().contains("tirepros", false)) {
            themeColorRes = R.color.tirepros
        }
        binding.cartIcon.imageTintList = ContextCompat.getColorStateList(requireContext(), themeColorRes)
        binding.searchButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), themeColorRes)

        // Opens the brand picker for the "tools" group; its result comes back through
        // mainViewModel.flagLiveData.
        binding.brandText.setOnClickListener {
            TiresBrandFragment("tools").show(requireActivity().supportFragmentManager, "TiresBrandFragment")
        }
        binding.cartIcon.setOnClickListener {
            CartFragment {}.show(requireActivity().supportFragmentManager, "CartFragment")
            val bundle = Common.createEventBundle(firebaseAnalytics, sharedPrefManager, "any", "Cart", "Click", "Cart icon")
            firebaseAnalytics.logEvent("header_nav", bundle)
        }
        binding.searchButton.setOnClickListener { search() }

        // Each ToolsObserver carries an index that selects the branch handling its value; index 0
        // passes the flag to onBrandsChosen.
        mainViewModel.flagLiveData.observe(viewLifecycleOwner, ToolsObserver({ flag: Boolean? -> onBrandsChosen(flag) }, 0))
        // Every emission recounts the badge from the full record list rather than adjusting the
        // previous count.
        tiresBrandsViewModel.getAllCartRecords()
            .observe(viewLifecycleOwner, ToolsObserver({ carts: List<Cart>? -> updateBadgeCount(carts) }, 1))
        tiresBrandsViewModel.locationRepository.preferredBrandConfigurations.observe(viewLifecycleOwner, ToolsObserver(this, 2))
        // The fetch fills the repository LiveData observed just above; until it delivers,
        // locationValues stays empty.
        tiresBrandsViewModel.getPreferredBrandConfigurationList()

        // Runs last so the tabs pick up the theme colour chosen above.
        setupCategoryList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; any later use of binding throws.
        _binding = null
    }

    // The brand picker posts true once brands are applied; the summary shows up to three names.
    private fun onBrandsChosen(flag: Boolean?) {
        // Both null and false are ignored; onTopTitleItemClicked posts false before navigating
        // away, so the old summary is not rebuilt from it.
        if (flag != true) return
        // Joins the two shared id collections into a fresh list, so the previous selection is
        // discarded rather than merged.
        selectedBrands = ArrayList((mainViewModel.selectedIdsB + mainViewModel.selectedIdsD).toList())
        binding.brandText.text = when {
            // With five brands A to E the text becomes "A, B, C, +2" followed directly by the more
            // string.
            selectedBrands.size > 3 -> selectedBrands.take(3).joinToString() + ", +${selectedBrands.size - 3}" + getString(R.string.more)
            selectedBrands.isEmpty() -> getString(R.string.all)
            else -> selectedBrands.joinToString()
        }
        // Dark grey marks the "all" placeholder; black marks a real choice.
        binding.brandText.setTextColor(if (selectedBrands.isEmpty()) Color.DKGRAY else Color.BLACK)
    }

    private fun updateBadgeCount(carts: List<Cart>?) {
        // Starts at zero on each emission, so a null or empty list hides the badge.
        var count = 0
        carts?.forEach { cart ->
            if (cart.userName.equals(sharedPrefManager.getUserName(), false) &&
                cart.locationNumber.equals(sharedPrefManager.getLocationNumber(), false)
            ) {
                // The running total is threaded through addCartQuantity, which returns the new
                // count for each matching cart.
                count = addCartQuantity(cart, count)
            }
        }
        // The badge shows only for a positive total; zero hides it.
        if (count > 0) {
            binding.badgeCount.show()
            binding.badgeCount.text = count.toString()
        } else {
            binding.badgeCount.hide()
        }
    }

    // Criteria of the tools group, the chosen brands (lower case) and the typed part number.
    private fun search() {
        // A fresh Criteria per search, so a filter left out here is absent rather than carried
        // over from an earlier search.
        val criteria = Criteria()
        criteria.productgroup = listOf("tools")
        if (selectedBrands.isNotEmpty()) {
            // Lower-cased copies go to the criteria; selectedBrands keeps its original case for
            // the summary text.
            criteria.brand = selectedBrands.map { it.lowercase() }
        }
        // Trimmed, so a field holding only spaces adds no part number filter.
        val partNumber = binding.partNumberEditText.text.toString().trim()
        if (partNumber.isNotEmpty()) {
            criteria.mfgproductnumber = listOf(partNumber)
        }
        val bundle = Common.createEventBundle(firebaseAnalytics, sharedPrefManager, "Product Search", "Search_Criteria", "Click", null)
        Common.addCriteriaToBundle(criteria, bundle)
        // Before the preferred-brand configurations arrive, the summary is built from an empty
        // locationValues.
        Common.addSearchFilterParams(Common.buildCriteriaSummary(criteria, locationValues), bundle)
        firebaseAnalytics.logEvent("search", bundle)
        val args = Bundle()
        args.putString("type", "productByCriteriaTools")
        // The criteria travel as a Gson JSON string under "criteriaTools"; "type" and
        // "categoryType" tell the results screen how to read it.
        args.putString("criteriaTools", Gson().toJson(criteria))
        args.putString("categoryType", "Search_Criteria")
        findNavController().navigate(R.id.productsFragment, args)
    }

    private fun setupCategoryList() {
        // The three arrays are parallel, with seven entries each; entry i of each builds tab i,
        // and "\n" splits a label over two lines.
        val names = arrayOf("Tires", "Wheels", "Wheel\nAccessories", "Supplies", "Tubes & \nFlaps", "Tire Repair", "Tools")
        val icons = arrayOf(
            R.drawable.product_icon, R.drawable.wheel_icon, R.drawable.wheel_accessories_icon, R.drawable.supplies_icon,
            R.drawable.tubes_icon, R.drawable.tire_repair_icon, R.drawable.tools_icon
        )
        val selectedIcons = arrayOf(
            R.drawable.product_icon2, R.drawable.wheel_icon2, R.drawable.wheel_accessories_icon2, R.drawable.supplies_icon2,
            R.drawable.tubes_icon2, R.drawable.tire_repair_icon2, R.drawable.tools_icon2
        )
        titles.clear()
        for (i in names.indices) {
            titles.add(Title(names[i], icons[i], selectedIcons[i], false))
        }
        // Index 6 is "Tools", this screen.
        titles[6].isSelected = true
        // The adapter reports a tap together with the old selected position, which
        // onTopTitleItemClicked uses to move the highlight.
        productAdapter = ProductAdapter(::onTopTitleItemClicked, themeColorRes)
        binding.titlesRecyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        productAdapter.submitList(titles)
        binding.titlesRecyclerView.adapter = productAdapter
        // Scrolls the horizontal list so the selected Tools tab is visible.
        binding.titlesRecyclerView.scrollToPosition(6)
    }

    private fun onTopTitleItemClicked(title: Title, position: Int, lastSelectedPosition: Int) {
        // Tapping the tab that is already selected does nothing.
        if (position == lastSelectedPosition) return
        titles[position].isSelected = true
        titles[lastSelectedPosition].isSelected = false
        // Only the old tab is redrawn here.
        productAdapter.notifyItemChanged(lastSelectedPosition)
        // Positions 0 to 5 map to the other category screens; any other position, including 6 for
        // this screen, returns after the flags have changed, without navigating.
        val destination = when (position) {
            0 -> R.id.tiresFragment
            1 -> R.id.wheelsFragment
            2 -> R.id.wheelAccessoriesFragment
            3 -> R.id.suppliesFragment
            4 -> R.id.tubesAndFlapsFragment
            5 -> R.id.tireRepairFragment
            else -> return
        }
        // Resets the shared flag to false before leaving.
        mainViewModel.postFlag(false)
        findNavController().navigate(destination)
    }
}
