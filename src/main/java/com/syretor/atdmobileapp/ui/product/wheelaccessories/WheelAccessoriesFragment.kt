/*
 * Drives the wheel-accessories search screen: the user picks an accessory type and brands through
 * other destinations, types supplier or ATD part numbers, and starts searches from two footer
 * icons. Picks arrive through LiveData on the Activity-scoped MainViewModel and are kept in the
 * fragment fields selectedWheelTypes, selectedBrands, supplierNumbers and atdPartNumbers, which
 * the click listener and getActiveSearchTerms read. Each shown click handler is a private listener
 * class that switches on a ViewClickActions ordinal and works on the fragment through its fields
 * and binding. updateTypeFilterIcon and updateSearchFilterIcon keep the footer icon images in step
 * with the typeFilterActive and searchFilterActive flags. The screen also tints its views by
 * website, shows a category tab strip, and shows a cart badge totalled from stored cart records.
 */
package com.syretor.atdmobileapp.ui.product.wheelaccessories

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentWheelAccessoriesBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.productsearch.Title
import com.syretor.atdmobileapp.ui.product.ProductAdapter
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandsViewModel
import com.syretor.atdmobileapp.ui.product.wheelaccessories.WheelAccessoriesClickListener as WheelAccessoriesSearch
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WheelAccessoriesFragment : Hilt_WheelAccessoriesFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws a NullPointerException, so any click or observer that touches binding must run while
     * the view exists.
     */
    var _binding: FragmentWheelAccessoriesBinding? = null
    private val binding get() = _binding!!

    /**
     * Tracks the state of the second (type) footer icon and is written only through
     * updateTypeFilterIcon. The click listener reads it to choose between showing a popup menu and
     * resetting the filters at once.
     */
    var typeFilterActive: Boolean = false
    /**
     * Tracks the state of the first (search) footer icon. It is set by updateSearchFilterIcon and
     * also directly when a wheel type arrives.
     */
    var searchFilterActive: Boolean = false

    /**
     * Each holds the current text of its part-number field as a one-element list, or null while
     * that field is empty. They are written by the TextWatchers and by the clear actions.
     */
    private var supplierNumbers: List<String>? = null
    private var atdPartNumbers: List<String>? = null

    /**
     * Rebuilt from the ViewModel selections each time flagLiveData emits true, and emptied by the
     * clear actions.
     */
    var selectedBrands: ArrayList<String> = arrayListOf()
    /**
     * Null until onViewCreated runs. After that, every assignment in this class is a one-element
     * list: the lower-case value of the chosen type, or capsLower as the default.
     */
    var selectedWheelTypes: List<String>? = null
    // Shared ViewModel scoped to the hosting Activity
    lateinit var mainViewModel: MainViewModel

    lateinit var productAdapter: ProductAdapter

    var placeholderList: List<String> = emptyList()
    private val tiresBrandsViewModel: TiresBrandsViewModel by viewModels()
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Starts as the orange theme and may be switched in onViewCreated. All view tints and the
     * adapter read it only after that switch, so the website check must come before them.
     */
    private var themeColorRes :Int = R.color.atd_theme_color_orange

    /**
     * Backs the category strip. Its Title objects are changed in place when a tab is selected, so
     * the adapter shows the same instances.
     */
    private val topTitles = ArrayList<Title>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWheelAccessoriesBinding.inflate(inflater, container, false)

        // Use the shared ViewModel created at Activity level
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleTextView.text = getString(R.string.wheel_accessories_title)

        // LiveData delivers to an observer only once viewLifecycleOwner is started. This callback
        // therefore runs after the capsLower default assigned later in this method, and its choice
        // replaces that default.
        mainViewModel.wheelAccessoryTypeLiveData.observe(viewLifecycleOwner) { wheelType ->

            binding.wheelTypeTextView.setText(wheelType)
            binding.wheelTypeTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.salmon_red
                )
            )
            // Maps the display name to its lower-case search value. For example, a value equal to
            // the lugNuts string gives listOf(lugNutsLower). Any unmatched non-null value, and
            // null itself, gives listOf(capsLower).
            if (wheelType != null) {
                searchFilterActive = true
                updateSearchFilterIcon(true)
                if (wheelType.equals(getString(R.string.caps))) {
                    selectedWheelTypes = listOf(getString(R.string.capsLower))
                } else if (wheelType.equals(getString(R.string.hubcentricRings))) {
                    selectedWheelTypes = listOf(getString(R.string.hubcentricRingsLower))
                } else if (wheelType.equals(getString(R.string.hubCoverLocks))) {
                    selectedWheelTypes = listOf(getString(R.string.hubCoverLocksLower))
                } else if (wheelType.equals(getString(R.string.installKits))) {
                    selectedWheelTypes = listOf(getString(R.string.installKitsLower))
                } else if (wheelType.equals(getString(R.string.lugBolts))) {
                    selectedWheelTypes = listOf(getString(R.string.lugBoltsLower))
                } else if (wheelType.equals(getString(R.string.lugNuts))) {
                    selectedWheelTypes = listOf(getString(R.string.lugNutsLower))
                } else if (wheelType.equals(getString(R.string.toolsAndSockets))) {
                    selectedWheelTypes = listOf(getString(R.string.toolsAndSocketsLower))
                } else if (wheelType.equals(getString(R.string.wheelStuds))) {
                    selectedWheelTypes = listOf(getString(R.string.wheelStudsLower))
                } else {
                    // fallback to the first item if the selected item doesn't match any known type
                    selectedWheelTypes = listOf(getString(R.string.capsLower))
                }
            } else {
                selectedWheelTypes = listOf(getString(R.string.capsLower))
            }

        }

        listOf(
            binding.wheelTypeTextView,
            binding.wheelTypeBackground,
            binding.wheelTypeArrow,
            binding.wheelTypeContainer
        ).forEach {
            // Each of the four views gets its own listener with the same action, so tapping
            // anywhere on the type row behaves the same way.
            it.setOnClickListener(WheelAccessoriesClickListener(ViewClickActions.WHEEL_TYPE.ordinal, this))
        }

        listOf(binding.brandLabel,binding.brandTextView,binding.brandBackground,binding.brandArrow).forEach {
            it.setOnClickListener(WheelAccessoriesClickListener(ViewClickActions.WHEEL_BRAND.ordinal, this))
        }

        // The search: the criteria of the chosen type, brands and part number
        binding.footer.firstImageView.setOnClickListener(WheelAccessoriesSearch(6, this))
        binding.footer.secondImageView.setOnClickListener(WheelAccessoriesClickListener(
            ViewClickActions.WHEEL_TYPE_SEARCH.ordinal, this))

        // Each keystroke rebuilds supplierNumbers from the whole field text, not from the changed
        // range.
        binding.supplierNumberEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only non-empty text is stored. Deleting the text sets supplierNumbers to null.
                // hasPartNumberInput reads the fields directly instead.
                if(s != null && s.isNotEmpty()) {
                    supplierNumbers = listOf(s.toString())
                    updateSearchFilterIcon(true)
                } else {
                    supplierNumbers = null
                }
                // The type icon follows both fields. It stays active while either field has text
                // and goes inactive only when both are empty. This watcher never turns the search
                // icon off.
                updateTypeFilterIcon(hasPartNumberInput())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Works the same way as the supplier watcher, but for the ATD part-number field and
        // atdPartNumbers.
        binding.atdPartNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    atdPartNumbers = listOf(s.toString())
                    updateSearchFilterIcon(true)
                } else {
                    atdPartNumbers = null
                }
                updateTypeFilterIcon(hasPartNumberInput())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Observe flagLiveData from shared ViewModel
        mainViewModel.flagLiveData.observe(viewLifecycleOwner) {

            // False emissions are ignored. onTopTitleItemClicked calls postFlag(false) before it
            // navigates to another category.
            if(it) {
                selectedBrands = arrayListOf<String>().apply {
                    // Combines the contents of selectedIdsB and selectedIdsD into a fresh list,
                    // which replaces selectedBrands instead of being merged into it.
                    val selectedIds = (mainViewModel.selectedIdsB + mainViewModel.selectedIdsD).toList()
                    addAll(selectedIds)
                }
                val brandText = when {
                    // Example: brands A, B, C, D and E give "A, B, C, +2" followed by the txt_more
                    // string. One to three brands are joined with ", ". An empty selection shows
                    // "All".
                    selectedBrands.size > 3 -> selectedBrands.take(3).joinToString() + ", +${selectedBrands.size - 3}" + getString(R.string.txt_more)
                    selectedBrands.isEmpty() -> "All"
                    else -> selectedBrands.joinToString()
                }

                binding.brandTextView.text = brandText
                // The hint is cleared whenever there is any selection, so it shows only when the
                // selection is empty.
                binding.brandTextView.hint = if (selectedBrands.isEmpty()) getString(R.string.select_brand) else ""
                binding.brandTextView.setTextColor(if (selectedBrands.isEmpty()) Color.DKGRAY else Color.BLACK)
                // Every true emission turns the type icon on, even when the combined selection is
                // empty.
                updateTypeFilterIcon(true)
            }

        }


        // This default is in place until the wheel type observer first delivers a value, which
        // happens once the view lifecycle starts.
        selectedWheelTypes = listOf(getString(R.string.capsLower))

        tiresBrandsViewModel.locationRepository.preferredBrandConfigurations.observe(viewLifecycleOwner, WheelAccessoriesObserver(this, 3))
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        tiresBrandsViewModel.getPreferredBrandConfigurationList()

        // The website value is matched case-sensitively. Any other value keeps the orange default.
        if (sharedPrefManager.getWebsite().equals("atdonline", false)) {
            themeColorRes = R.color.atd_theme_color_orange
        } else if (sharedPrefManager.getWebsite().equals("tirepros", false)) {
            themeColorRes = R.color.tirepros_theme_color_red
        }

        // All tints use themeColorRes, so they must follow the website check above.
        binding.wheelTypeBackground.backgroundTintList = ContextCompat.getColorStateList(requireContext(), themeColorRes)
        binding.brandBackground.backgroundTintList = ContextCompat.getColorStateList(requireContext(), themeColorRes)
        binding.supplierBackground.backgroundTintList = ContextCompat.getColorStateList(requireContext(), themeColorRes)
        binding.atdPartBackground.backgroundTintList = ContextCompat.getColorStateList(requireContext(), themeColorRes)
        binding.footer.thirdView.backgroundTintList = ContextCompat.getColorStateList(requireContext(), themeColorRes)

        binding.wheelTypeArrow.imageTintList = ContextCompat.getColorStateList(requireContext(), themeColorRes)
        binding.brandArrow.imageTintList = ContextCompat.getColorStateList(requireContext(), themeColorRes)
        binding.clearButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), themeColorRes)

        binding.cartButton.imageTintList = ContextCompat.getColorStateList(requireActivity(), themeColorRes)
        binding.backButton.imageTintList = ContextCompat.getColorStateList(requireActivity(), themeColorRes)

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed. Because it is enabled, it consumes every back press: on the search-results
        // destination it does nothing, and anywhere else it navigates to HomeFragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (this@WheelAccessoriesFragment.findNavController().currentDestination?.id == R.id.fragment_wheel_search_results)
                    {
                        return
                    }
                    else {
                        this@WheelAccessoriesFragment.findNavController()
                            .navigate(R.id.HomeFragment)
                    }
                }
            })

        binding.backButton.setOnClickListener(
            WheelAccessoriesClickListener(
                ViewClickActions.BACK.ordinal, this
            )
        )

        // titles, unselectedIcons and selectedIcons are paired by index, so they must keep the
        // same length and order. An icon list shorter than titles makes the loop throw
        // IndexOutOfBoundsException.
        val titles = listOf(
            "Tires",
            "Wheels",
            "Wheel\nAccessories",
            "Supplies",
            "Tubes & \nFlaps",
            "Tire Repair",
            "Tools"
        )
        val unselectedIcons = listOf(
            R.drawable.ic_tires_online,
            R.drawable.ic_wheels_online,
            R.drawable.ic_wheel_accessories_online,
            R.drawable.ic_supplies,
            R.drawable.ic_tubes_flaps,
            R.drawable.ic_tire_repair,
            R.drawable.ic_tools
        )

        val selectedIcons = listOf(
            R.drawable.ic_tires_online_selected,
            R.drawable.ic_wheels_online_selected,
            R.drawable.ic_wheel_accessories_online_selected,
            R.drawable.ic_supplies_selected,
            R.drawable.ic_tubes_flaps_selected,
            R.drawable.ic_tire_repair_selected,
            R.drawable.ic_tools_selected
        )

        // topTitles is a fragment field that survives the view being recreated. Clearing it first
        // keeps a second onViewCreated from appending duplicate tabs.
        topTitles.clear()
        titles.forEachIndexed { index, titleName ->
            val unselectedIcon = unselectedIcons[index]
            val selectedIcon = selectedIcons[index]
            val isSelected = false
            topTitles.add(Title(titleName, unselectedIcon, selectedIcon, isSelected))
        }
        // Index 2 is the Wheel Accessories entry; it is marked selected because this is the
        // current screen.
        topTitles[2].isSelected = true

        // The adapter calls back with the tapped Title, its position and the previously selected
        // position, all of which onTopTitleItemClicked uses.
        productAdapter = ProductAdapter(
            ::onTopTitleItemClicked,themeColorRes
        )
        binding.topTitlesRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        productAdapter.submitList(topTitles)
        binding.topTitlesRecyclerView.adapter = productAdapter

        // Recounts the badge on every change to the cart records. Only records whose userName and
        // locationNumber equal the stored values, compared case-sensitively, are kept, and their
        // quantities are summed. For example, matching quantities 2 and 3 show 5, while a total of
        // 0 hides the badge.
        tiresBrandsViewModel.getAllCartRecords().observe(viewLifecycleOwner) { cartList ->
            val filteredList = ArrayList<Cart>()
            for (model in cartList) {
                if (model?.userName.equals(
                        sharedPrefManager.getUserName(),
                        false
                    ) && model?.locationNumber.equals(
                        sharedPrefManager.getLocationNumber(), false
                    )
                ) {
                    filteredList.add(model)
                }
            }
            var totalCount = 0

            for (list in filteredList) {
                // addCartQuantity uses !!, so a matching record with a null quantity throws here.
                totalCount = addCartQuantity(list, totalCount)
            }
            if (totalCount > 0) {
                binding.badgeTextView.show()
                binding.badgeTextView.text = totalCount.toString()
            } else {
                binding.badgeTextView.hide()
            }
        }

        binding.cartButton.setOnClickListener(
            WheelAccessoriesClickListener(
                ViewClickActions.CART.ordinal, this
            )
        )


        binding.clearButton.setOnClickListener(
            WheelAccessoriesClickListener(
                ViewClickActions.CLEAR.ordinal, this
            )
        )

    }

    // Returns the active search terms based on user input
    fun getActiveSearchTerms(): List<String>? {
        // Supplier numbers take precedence when both lists are set. Example: supplier "A1" with
        // ATD "B2" gives [A1], and ATD "B2" alone gives [B2]. When neither is set, the result is a
        // one-element list holding an empty string rather than null.
        return if (supplierNumbers == null && atdPartNumbers == null) {
            listOf("")
        } else if ((supplierNumbers != null && supplierNumbers!!.isNotEmpty()) &&
            (atdPartNumbers != null && atdPartNumbers!!.isNotEmpty())) {
            supplierNumbers
        } else if ((supplierNumbers != null && supplierNumbers!!.isNotEmpty())) {
            supplierNumbers
        } else {
            atdPartNumbers
        }
    }

    /**
     * Sets the flag and the icon together. Only the active branch applies the theme tint; the
     * inactive branch swaps the image and leaves the tint unchanged.
     */
    fun updateSearchFilterIcon(isEnabled: Boolean) {
        if (isEnabled) {
            searchFilterActive = true
            binding.footer.firstImageView.setImageResource(R.drawable.ic_search_filter_active)
            binding.footer.firstImageView.imageTintList = ContextCompat.getColorStateList(requireContext(), themeColorRes)
        } else {
            searchFilterActive = false
            binding.footer.firstImageView.setImageResource(R.drawable.ic_search_filter_inactive)
        }
    }

    /**
     * The active icon uses a separate drawable for the tirepros theme, while the inactive icon
     * uses one drawable for every theme.
     */
    fun updateTypeFilterIcon(isEnabled: Boolean) {
        if (isEnabled) {
            typeFilterActive = true
            if (themeColorRes == R.color.tirepros_theme_color_red) {
                binding.footer.secondImageView.setImageResource(R.drawable.ic_type_filter_active_tp)
            } else {
                binding.footer.secondImageView.setImageResource(R.drawable.ic_type_filter_active)
            }
        } else {
            typeFilterActive = false
            binding.footer.secondImageView.setImageResource(R.drawable.ic_type_filter_inactive)
        }
    }

    /**
     * Listeners store these ordinals and onClick compares against the same ordinals, so reordering
     * the entries changes every action code.
     */
    private enum class ViewClickActions {
        CART,
        WHEEL_TYPE,
        WHEEL_SEARCH,
        WHEEL_TYPE_SEARCH,
        WHEEL_BRAND,
        BACK,
        CLEAR
    }

    /**
     * Adds one record's quantity to the running total. The !! throws NullPointerException for a
     * record without a quantity.
     */
    private fun addCartQuantity(
        records: Cart, quantity: Int
    ): Int {
        var finalQuantity = quantity
        finalQuantity += records.quantity!!.toInt()
        return finalQuantity
    }

    /**
     * Taps on the tab that is already selected are ignored. Otherwise the selected flag moves to
     * the tapped tab, the old row is refreshed, and every other named category calls
     * postFlag(false) before navigating. The Wheel Accessories label and any unknown name only
     * change the selection.
     */
    private fun onTopTitleItemClicked(item: Title, position: Int, lastSelectedPosition: Int) {
        if (position != lastSelectedPosition) {
            topTitles[position].isSelected = true
            topTitles[lastSelectedPosition].isSelected = false
            productAdapter.notifyItemChanged(lastSelectedPosition)
            // Names are compared with string resources, and the two-line tabs join theirs with a
            // newline, so item.name must equal those joined strings exactly.
            when (item.name) {
                getString(R.string.tostring_tools) -> {
                    mainViewModel.postFlag(false)
                    findNavController().navigate(R.id.ToolsFragment)
                }

                getString(R.string.tires) -> {
                    mainViewModel.postFlag(false)
                    findNavController().navigate(R.id.TiresFragment)
                }

                getString(R.string.wheel_accessories) + "\n" + getString(R.string.tab_products) -> {
                    // Already on this page
                }

                getString(R.string.wheels) -> {
                    mainViewModel.postFlag(false)
                    findNavController().navigate(R.id.WheelsFragment)
                }

                getString(R.string.tubes_flaps) + " \n" + getString(R.string.flaps) -> {
                    mainViewModel.postFlag(false)
                    findNavController().navigate(R.id.TubesFlapsFragment)
                }

                getString(R.string.supplies) -> {
                    mainViewModel.postFlag(false)
                    findNavController().navigate(R.id.SuppliesFragment)
                }

                getString(R.string.tire_repair) -> {
                    mainViewModel.postFlag(false)
                    findNavController().navigate(R.id.TireRepairFragment)
                }

                else -> {
                }

            }
        }
    }


    // Checks if the user has entered any part numbers
    private fun hasPartNumberInput(): Boolean {
        // Reads the EditTexts' current text rather than the stored lists. It returns true when
        // either field holds at least one character.
        return binding.supplierNumberEditText.text.toString().isNotEmpty() ||
                binding.atdPartNumberEditText.text.toString().isNotEmpty()
    }

    /**
     * Holds the fragment and an action ordinal. Every branch reaches the views through
     * fragment.binding, so a click must arrive while the view exists.
     */
    private class WheelAccessoriesClickListener(
        private val action: Int,
        val fragment: WheelAccessoriesFragment
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (action) {
                ViewClickActions.CART.ordinal -> {
                    fragment.findNavController().navigate(
                        WheelAccessoriesFragmentDirections.actionFragmentWheelAccessoriesToCartFragment()

                    )
                }

                ViewClickActions.WHEEL_TYPE.ordinal -> {
                    // Works as a toggle. A filled type is cleared back to the capsLower default,
                    // and an empty one opens the type picker. Both paths then turn the search icon
                    // off.
                    if(!fragment.binding.wheelTypeTextView.text.isNullOrEmpty()){
                        fragment.binding.wheelTypeTextView.text = ""
                        fragment.binding.wheelTypeTextView.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.black
                            )
                        )

                        fragment.selectedWheelTypes = listOf(fragment.getString(R.string.capsLower))

                    } else {
                      // Open WheelType Dialog for selection
                        fragment.findNavController().navigate(
                            WheelAccessoriesFragmentDirections.actionFragmentWheelAccessoriesToWheelTypeFragment()
                        )
                    }
                    fragment.updateSearchFilterIcon(false)
                }

                ViewClickActions.WHEEL_BRAND.ordinal -> {
                    // Works as the same toggle for brands. Clearing empties the text and the
                    // ViewModel selections, but selectedBrands keeps its contents until
                    // flagLiveData next emits true or a clear action runs.
                    if(!fragment.binding.brandTextView.text.isNullOrEmpty()){
                        fragment.binding.brandTextView.text = ""
                        fragment.binding.brandTextView.hint = fragment.getString(R.string.select_brand)
                        // Clear selected brands from shared ViewModel so UI reflects reset state
                        try {
                            // Any exception thrown by clearSelections is swallowed, so the text
                            // colour below is still reset.
                            fragment.mainViewModel.clearSelections()
                        } catch (e: Exception) {
                            // ignore if ViewModel not available for some reason
                        }
                        fragment.binding.brandTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                    }else {
                    // Open Brand Dialog for selection
                    fragment.findNavController().navigate(
                        WheelAccessoriesFragmentDirections.actionFragmentWheelAccessoriesToWheelBrandFragment()
                    )
                     }
                    fragment.updateSearchFilterIcon(false)
                }

                // Resets the type, brands, both part numbers and both icons. Clearing the
                // EditTexts fires their TextWatchers, which call updateTypeFilterIcon before the
                // final false call runs.
                ViewClickActions.CLEAR.ordinal -> {

                    // Clear operation: Reset all filters
                    fragment.selectedBrands.clear()
                    fragment.mainViewModel.clearSelections()
                    fragment.binding.wheelTypeTextView.text = ""
                    fragment.binding.wheelTypeTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                    fragment.selectedWheelTypes = listOf(fragment.getString(R.string.capsLower))

                    fragment.binding.brandTextView.text = ""
                    fragment.binding.brandTextView.hint = fragment.getString(R.string.select_brand)
                    fragment.binding.brandTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))

                    // Clearing the fields fires the TextWatchers, which set the lists to null;
                    // they are also set to null explicitly below.
                    fragment.binding.supplierNumberEditText.text.clear()
                    fragment.binding.atdPartNumberEditText.text.clear()

                    fragment.supplierNumbers = null
                    fragment.atdPartNumbers = null

                    fragment.updateSearchFilterIcon(false)
                    fragment.updateTypeFilterIcon(false)
                }

                ViewClickActions.WHEEL_SEARCH.ordinal -> {
                    // When a part number is stored, a popup appears whose first item is retitled
                    // Clear. Choosing option_1 searches, then empties both part-number fields and
                    // lists and turns both icons off.
                    if (fragment.supplierNumbers?.isNotEmpty() == true ||
                        fragment.atdPartNumbers?.isNotEmpty() == true) {
                        val popup = PopupMenu(fragment.activity, view)
                        popup.menuInflater.inflate(R.menu.search_menu, popup.menu)
                        popup.show()
                        popup.menu.getItem(0).title = "Clear"
                        popup.setOnMenuItemClickListener { menuItem ->
                            when (menuItem.itemId) {
                                R.id.option_1 -> {
                                    // The search runs before the inputs are cleared below, so
                                    // the results still take the current brand and type.
                                    WheelAccessoriesSearch(6, fragment).onClick(view)

                                    fragment.binding.supplierNumberEditText.text.clear()
                                    fragment.binding.atdPartNumberEditText.text.clear()

                                    fragment.supplierNumbers = null
                                    fragment.atdPartNumbers = null

                                    fragment.updateTypeFilterIcon(false)
                                    fragment.updateSearchFilterIcon(false)

                                    return@setOnMenuItemClickListener true
                                }
                            }
                            // Any other menu item is reported as not handled.
                            return@setOnMenuItemClickListener false
                        }
                    } else if (!fragment.typeFilterActive) {

                        // Reached only when neither list is stored and the type filter is off. The
                        // fields are checked again, and if both are empty a toast is shown instead
                        // of searching.
                        if(fragment.binding.supplierNumberEditText.text.toString().isEmpty() &&
                            fragment.binding.atdPartNumberEditText.text.toString().isEmpty()) {

                            // No input entered, show toast
                            Toast.makeText(fragment.requireContext(), R.string.search_filter_needs_selection, Toast.LENGTH_SHORT).show()

                        } else {
                            // Search using supplier or ATD part numbers
                            WheelAccessoriesSearch(6, fragment).onClick(view)
                        }
                    }
                }

                ViewClickActions.WHEEL_TYPE_SEARCH.ordinal -> {
                    // When the type icon is active, a popup offers option_1. It searches first,
                    // then resets the type to capsLower and empties the brand text. The ViewModel
                    // selections, selectedBrands and the part numbers are left unchanged.
                    if (fragment.typeFilterActive) {
                        val popup = PopupMenu(fragment.activity, view)
                        popup.menuInflater.inflate(R.menu.search_menu, popup.menu)
                        popup.show()
                        popup.menu.getItem(0).title = "Clear"
                        popup.setOnMenuItemClickListener { menuItem ->
                            when (menuItem.itemId) {
                                R.id.option_1 -> {
                                    WheelAccessoriesSearch(6, fragment).onClick(view)

                                    fragment.binding.wheelTypeTextView.text = ""
                                    fragment.binding.wheelTypeTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                                    fragment.selectedWheelTypes = listOf(fragment.getString(R.string.capsLower))

                                    fragment.binding.brandTextView.text = ""
                                    fragment.binding.brandTextView.hint = fragment.getString(R.string.select_brand)
                                    fragment.binding.brandTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))

                                    fragment.updateTypeFilterIcon(false)
                                    fragment.updateSearchFilterIcon(false)

                                    return@setOnMenuItemClickListener true
                                }
                            }
                            return@setOnMenuItemClickListener false
                        }
                    } else {
                        // Clear operation: Reset all filters
                        fragment.selectedBrands.clear()
                        // Unlike the popup path, this branch also clears the ViewModel selections
                        // and selectedBrands. The part-number fields and lists are left as they
                        // are.
                        fragment.mainViewModel.clearSelections()
                        fragment.binding.wheelTypeTextView.text = ""
                        fragment.binding.wheelTypeTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                        fragment.selectedWheelTypes = listOf(fragment.getString(R.string.capsLower))
                        fragment.binding.brandTextView.text = ""
                        fragment.binding.brandTextView.hint = fragment.getString(R.string.select_brand)
                        fragment.binding.brandTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                        fragment.updateSearchFilterIcon(false)
                        fragment.updateTypeFilterIcon(false)
                    }
                }

                // Goes straight to HomeFragment, as the system back press does anywhere except the
                // search-results destination.
                ViewClickActions.BACK.ordinal -> {
                    fragment.findNavController().navigate(R.id.HomeFragment)
                }
            }
        }
    }
}
