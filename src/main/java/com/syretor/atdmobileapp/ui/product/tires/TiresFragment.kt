/*
 * Runs the tire search screen: a free-text search, category, size, type and location pickers, two
 * footer toggle icons, a horizontal category strip and a cart badge. onCreateView binds the layout
 * and takes the activity-scoped MainViewModel, and onViewCreated wires every listener and
 * observer. The bottom sheets it opens report back through MainViewModel LiveData, whose observers
 * update the labels and the selectedCategories, selectedSizes, selectedTypes and selectedItems
 * fields. themeColorRes is resolved from the stored website name and drives all tinting. The
 * nullable binding exists only between onCreateView and onDestroyView, and every helper
 * dereferences it with !!, so helpers must only run while the view exists.
 */
package com.syretor.atdmobileapp.ui.product.tires

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentTiresBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest
import com.syretor.atdmobileapp.models.productsearch.Title
import com.syretor.atdmobileapp.ui.product.ProductAdapter
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandsViewModel
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.hideKeyboard
import com.syretor.atdmobileapp.utils.show
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills sharedPrefManager by field injection when the fragment attaches, so it is ready by
 * the time onViewCreated reads the website, user name and location number.
 */
@AndroidEntryPoint
class TiresFragment : Hilt_TiresFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * One-element list holding the whole search text, written only once that text reaches four
     * characters; its first element is what the search click hands to TiresSearch.
     */
    var searchTerms: List<String>? = null
    var selectedFilters = emptyList<String>()
    /**
     * One-element list with the last type string delivered through typeLiveData, or null until a
     * type is picked.
     */
    var selectedTypes: List<String>? = null
    /**
     * One-element list with the last size string delivered through sizeLiveData, or null until a
     * size is picked.
     */
    var selectedSizes: List<String>? = null
    private lateinit var mainViewModel: MainViewModel
    private lateinit var analytics: FirebaseAnalytics
    /**
     * Backing list for the category strip, rebuilt by setupCategoryList; the adapter callback
     * flips isSelected on its entries by position.
     */
    private val titles = ArrayList<Title>()
    /**
     * De-duplicated union of selectedIdsB and selectedIdsD, rebuilt only when flagLiveData emits
     * true; a false emission re-renders the previous contents.
     */
    private var selectedItems = ArrayList<Any>()
    /**
     * Written in two shapes: the tire size field stores its whole text as one element, while the
     * search click stores the search text split on whitespace, so "225 60R16" becomes ["225",
     * "60R16"].
     */
    var typedSizeQuery: List<String>? = null
    /**
     * Whole brand field text as one element; emptying the field keeps the previous value rather
     * than clearing it.
     */
    var typedBrandQuery: List<String>? = null
    private val tiresBrandsViewModel: TiresBrandsViewModel by viewModels()
    private lateinit var productAdapter: ProductAdapter
    var selectedCategories: List<String>? = null
    /**
     * Color resource id, not a resolved color; it is passed to ContextCompat at each use, and
     * setupCategoryList hands its current value to the adapter.
     */
    private var themeColorRes: Int = R.color.primary_color
    /**
     * Becomes true once the search text reaches four characters and false once it is emptied; the
     * search click does nothing while it is false.
     */
    private var searchEnabled = false

    /**
     * Mirrors whether the second footer icon shows its colored or gray image; flipped by that
     * icon's click and forced by updateBrandIcon.
     */
    private var sizeFilterActive = false
    /**
     * Mirrors whether the first footer icon shows the colored filter image; set by
     * updateFilterIcon.
     */
    private var typeFilterActive = false

    private var binding: FragmentTiresBinding? = null

    /**
     * Returns [""] when neither query was ever set, the size query whenever it is non-empty (brand
     * is then ignored), and otherwise the brand query as stored. Examples: size ["225"], brand
     * ["X"] gives ["225"]; size [], brand ["X"] gives ["X"]; size [], brand null gives null.
     */
    private fun getActiveSearch(): List<String>? {
        val tireSizeSearch =
            typedSizeQuery // tire size search has higher precedence than brand name if both are present
        val brandNameSearch = typedBrandQuery

        when {
            (tireSizeSearch == null && brandNameSearch == null) -> return listOf("")
            (tireSizeSearch != null) && tireSizeSearch.isNotEmpty() && (brandNameSearch != null) && brandNameSearch.isNotEmpty() -> return tireSizeSearch
            tireSizeSearch != null && tireSizeSearch.isNotEmpty() -> return tireSizeSearch
            else -> return brandNameSearch
        }
    }

    /**
     * Inflates without attaching to the container and keeps the binding until onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_tires, container, false)
        binding = FragmentTiresBinding.bind(view)
        // Scoped to the activity rather than the fragment, so the bottom sheets and other screens
        // of the same activity see the same LiveData and selections.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        return binding!!.root
    }

    /**
     * Dropping the binding keeps the fragment from holding destroyed views; observers registered
     * with viewLifecycleOwner stop at the same point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All wiring sits in one try, so an exception partway is sent to Crashlytics and every
        // listener after the failing step is left unregistered.
        try {
            ProductByCriteriaRequest()
            // [""] stands for no category chosen, the same value the category observer uses for
            // the default message and unmatched picks.
            selectedCategories = listOf("")

            binding!!.hintText.text =
                "Please use one or more of the following\ncategories to narrow your search."

            val imageViews = listOf(
                binding!!.categoryIcon,
                binding!!.categoryText,
                binding!!.categoryUnderline,
                binding!!.categoryLabel
            )

            // Tapping any of the four category views only hides the keyboard and reveals
            // categoryLabel; the category value itself arrives through categoryLiveData.
            imageViews.forEach { imageView ->
                imageView.setOnClickListener {
                    requireActivity().hideKeyboard()
                    binding!!.categoryLabel.visibility = View.VISIBLE
                }
            }
            // Manual toggle: on shows blue_care when the theme is the blue resource and
            // orange_care otherwise, off shows gray_care.
            binding!!.footer.secondImageView.setOnClickListener {
                sizeFilterActive = !sizeFilterActive
                if (sizeFilterActive) {
                    if (themeColorRes.equals(R.color.blue)) {
                        binding!!.footer.secondImageView.setImageResource(R.drawable.blue_care)

                    } else {
                        binding!!.footer.secondImageView.setImageResource(R.drawable.orange_care)

                    }
                } else {
                    binding!!.footer.secondImageView.setImageResource(R.drawable.gray_care)
                }
            }
            // Observe the LiveData and handle responses
            tiresBrandsViewModel.locationRepository.preferredBrandConfigurations.observe(viewLifecycleOwner, TiresResultObserver(this, 5))
            analytics = FirebaseAnalytics.getInstance(requireContext())
            // The observer registered just above is already attached when this request starts, so
            // the brand configuration result is delivered to it.
            tiresBrandsViewModel.getPreferredBrandConfigurationList()
            // Any change first lights both footer icons; at four or more characters search is
            // enabled and the icon and underline take the theme color; an empty field turns
            // everything back off. Lengths one to three leave searchEnabled and searchTerms as
            // they were.
            binding!!.searchEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Exceptions raised while restyling are caught here so a typing event cannot
                    // escape the watcher.
                    try {
                        s?.let {
                            updateFilterIcon(true)
                            updateBrandIcon(true)
                            // Set the filter image based on whether EditText has 4 or more characters
                            if (it.length >= 4) {
                                binding!!.searchIndicator.visibility = View.INVISIBLE
                                searchEnabled = true
                                searchTerms = listOf(s.toString())
                                binding!!.searchIcon.setColorFilter(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        themeColorRes
                                    )
                                )
                                binding!!.searchUnderline.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        themeColorRes
                                    )
                                )
                                updateBrandIcon(true)
                            } else if (it.isEmpty()) {
                                // An empty field disables searching but leaves searchTerms
                                // untouched, which the search click depends on after it clears the
                                // field.
                                searchEnabled = false
                                binding!!.searchIndicator.visibility = View.INVISIBLE
                                binding!!.searchIcon.setImageResource(R.drawable.search)

                                binding!!.searchUnderline.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.secondaryFontColor_font
                                    )
                                )

                                updateFilterIcon(false)
                                updateBrandIcon(false)
                                updateFilterIcon(false)
                                updateBrandIcon(false)
                            }
                        }
                    } catch (e: Exception) {

                        e.message

                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Runs before afterTextChanged on each edit; that method hides the indicator
                    // again for empty text or four or more characters, so it stays visible only
                    // for one to three characters.
                    binding!!.searchIndicator.visibility = View.VISIBLE
                }

            })

            // Click listeners for the search views
            val views = listOf(
                binding!!.searchIcon,
                binding!!.selectedLocationsText,
                binding!!.searchUnderline,
                binding!!.searchLabel
            )

            // Each of the four search views runs the same handler; a click is ignored unless the
            // field has text and searchEnabled is true.
            views.forEach { view ->
                view.setOnClickListener {
                    requireActivity().hideKeyboard()
                    val editText = binding!!.searchEditText
                    if (editText.text.isEmpty() || !searchEnabled) {
                        return@setOnClickListener
                    }

                    binding!!.categoryText.text = "Results"

                    // Trimming first keeps leading or trailing spaces from producing empty tokens:
                    // "  225 60R16 " yields ["225", "60R16"].
                    typedSizeQuery = editText.text.toString()?.trim()?.split("\\s+".toRegex())
                    updateBrandIcon(true)
                    // Clearing fires the watcher synchronously with empty text, which resets
                    // searchEnabled and the icons, but searchTerms still holds the typed text for
                    // the bottom sheet opened next.
                    editText.text.clear()


                    // Falls back to an empty string when no term of four or more characters was
                    // ever recorded.
                    val bottomSheet =
                        TiresSearch.newInstance(searchTerms?.firstOrNull() ?: "")
                    bottomSheet.show(
                        childFragmentManager,
                        "TiresSearch"
                    ) // Show the bottom sheet using the fragment manager
                }
            }
            // Any of the four size views opens TireBottomSheet in the child manager; its choice
            // comes back through sizeLiveData.
            val cons = listOf(
                binding!!.sizeText,
                binding!!.sizeIcon,
                binding!!.sizeLabel,
                binding!!.sizeUnderline
            )

            cons.forEach { con ->
                con.setOnClickListener {
                    requireActivity().hideKeyboard()
                    val bottomSheet = TireBottomSheet()
                    bottomSheet.show(
                        childFragmentManager,
                        "TireBottomSheet"
                    ) // Show with ChildFragmentManager
                }
            }
            val typeViews = listOf(
                binding!!.typeLabel,
                binding!!.typeIcon,
                binding!!.typeText,
                binding!!.typeUnderline
            )
            // Any of the four type views opens TireTypesFragment; its choice comes back through
            // typeLiveData.
            typeViews.forEach { view ->
                view.setOnClickListener {
                    requireActivity().hideKeyboard()
                    val bottomSheet = TireTypesFragment()
                    bottomSheet.show(
                        childFragmentManager,
                        "TypesBottomSheetFragment"
                    ) // Show with ChildFragmentManager
                }
            }

            // Non-empty text replaces typedSizeQuery with the whole text as one element; an empty
            // field leaves the last value, and the second footer icon follows whether either field
            // has text.
            binding!!.tireSizeEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No-op
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Keep the last non-empty query
                    if (!s.isNullOrEmpty()) {
                        typedSizeQuery = listOf(s.toString())
                    }
                    updateBrandIcon(hasSearchText())
                }

                override fun afterTextChanged(s: android.text.Editable?) {
                    // No-op
                }
            })

            // Same rule as the tire size field, applied to typedBrandQuery; both watchers call
            // hasSearchText so the icon reflects the two fields together.
            binding!!.brandNameEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Keep the last non-empty query
                    if (!s.isNullOrEmpty()) {
                        typedBrandQuery = listOf(s.toString())
                    }
                    updateBrandIcon(hasSearchText())
                }

                override fun afterTextChanged(s: android.text.Editable?) {
                    // No-op
                }
            })


            // The first footer icon opens ProductTypeBottomSheet.
            binding!!.footer.firstImageView.setOnClickListener {
                val bottomSheetFragment = ProductTypeBottomSheet()
                bottomSheetFragment.show(childFragmentManager, "ProductTypeBottomSheetFragment")
            }

            // Shows the picked display string, then maps it to the category list sent with the
            // search: the default message and any unmatched string give [""], so picking the farm
            // string gives ["farm tires"].
            mainViewModel.categoryLiveData
                .observe(
                    viewLifecycleOwner
                ) { selectedItem: String ->
                    binding!!.categoryText.setTextColor(
                        Color.BLACK
                    )
                    binding!!.categoryText.text = selectedItem
                    if (selectedItem != getString(R.string.distint_category_msg)) {
                        selectedCategories = when (selectedItem) {
                            getString(R.string.small_engine_tires) -> listOf(getString(R.string.medium_truck_tires))
                            getString(R.string.car_and_light_truck) -> listOf("small tires")
                            getString(R.string.trailer) -> listOf("trailer tires")
                            getString(R.string.farm) -> listOf("farm tires")
                            getString(R.string.industrial) -> listOf("industrial tires")
                            getString(R.string.ots_heading) -> listOf("otr,grader,em tires")
                            else -> {
                                listOf("")
                            }
                        }
                    } else {
                        selectedCategories = listOf("")
                    }

                    updateFilterIcon(true)
                }
            // Null or empty values are ignored; after handling a size the observer writes "" back,
            // which re-triggers it harmlessly and keeps a later observer from replaying the old
            // pick.
            mainViewModel.sizeLiveData
                .observe(viewLifecycleOwner
                ) { selectedItem: String? ->
                if (!selectedItem.isNullOrEmpty()) {

                    if (selectedItem != "") {
                        binding!!.sizeText.setText(selectedItem)
                        selectedSizes = listOf(selectedItem.toString())
                        binding!!.sizeText.setTextColor(Color.BLACK)
                        updateFilterIcon(true)
                        updateBrandIcon(true)
                    } else {
                        val text = getString(R.string.selectall)
                        binding!!.sizeText.text = text
                        binding!!.sizeText.setTextColor(ContextCompat.getColor(
                                requireContext(),
                                R.color.secondaryFontColor_font
                        ) )
                    }
                    // Re-tints the size and type icons and underlines after every accepted pick.
                    applyThemeColors()
                    mainViewModel.sizeLiveData.setValue("")
                }
                }
            // Same consume-and-reset pattern as the size observer, applied to the type label and
            // selectedTypes.
            mainViewModel.typeLiveData
                .observe(viewLifecycleOwner
                ) { selectedItem: String? ->
                if (!selectedItem.isNullOrEmpty()) {
                    if (selectedItem != "") {
                        binding!!.typeText.text = selectedItem
                        selectedTypes = listOf(selectedItem.toString())
                        binding!!.typeText.setTextColor(Color.BLACK)
                        updateFilterIcon(true)
                        updateBrandIcon(true)
                    } else {
                        val text = getString(R.string.selectall)
                        binding!!.typeText.text = text
                        binding!!.typeText.setTextColor(ContextCompat.getColor(
                            requireContext(),
                            R.color.secondaryFontColor_font
                        ) )
                    }
                    applyThemeColors()
                    mainViewModel.typeLiveData.setValue("")
                    }
                }

            // On true the location list is rebuilt; on either value the label is re-rendered from
            // the current selectedItems.
            mainViewModel.flagLiveData
                .observe(viewLifecycleOwner
                ) { isSelected: Boolean ->

                    if (isSelected) {
                        val combinedItems = ArrayList<Any>().apply {
                            // Add items from the first list if not null
                            mainViewModel.selectedIdsB?.let { addAll(it) }

                            // Add items from the second list if not null
                            mainViewModel.selectedIdsD?.let { addAll(it) }
                        }
                        // toSet keeps first-seen order, so duplicates across the two id lists are
                        // dropped without reordering.
                        selectedItems = ArrayList(combinedItems.toSet()) // Remove duplicates

                    // Up to three items are joined with commas; more show the first three plus
                    // distint_plus, the remainder count and the location string, so five items
                    // give "a, b, c" plus the plus text, "2" and the location text. Zero items
                    // give "All".
                    val displayText: String = if (selectedItems.size > 3) {
                        val firstThreeItems =
                            "${selectedItems[0]}, ${selectedItems[1]}, ${selectedItems[2]}"
                        val remainingCount = selectedItems.size - 3
                        "$firstThreeItems ${getString(R.string.distint_plus)}$remainingCount${
                            getString(R.string.location)
                        }"
                    } else {
                        if (selectedItems.size == 0) {
                            selectedItems.joinToString(prefix = "All")
                        } else {
                            selectedItems.joinToString(separator = ", ")
                        }
                    }
                    binding!!.selectedLocationsText.text = displayText

                    // An empty selection also sets the selectall hint and the secondary gray; any
                    // selection turns the text black.
                    if (selectedItems.isEmpty()) {
                        binding!!.selectedLocationsText.hint = getString(R.string.selectall)
                        binding!!.selectedLocationsText.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.secondaryFontColor_font
                            )
                        )
                    } else {
                        binding!!.selectedLocationsText.setTextColor(Color.BLACK)
                    }
                }
            }

            try {
                // The callback lives as long as this screen's view. On the search
                // result destination, back is consumed and does nothing; everywhere else it goes
                // to the product screen.
                val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(
                    true
                ) {
                    override fun handleOnBackPressed() {
                        val currentDestination =
                            findNavController().currentDestination
                        // A null destination is not treated as the result screen, so back still
                        // navigates to the product screen.
                        if (currentDestination != null && currentDestination.id == R.id.fragmentTireSearchResult) {
                            return
                        }
                        findNavController().navigate(R.id.fragmentProduct)

                    }
                }
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner, backPressedCallback
                )
            } catch (e: Exception) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log("Exception in TiresFragment: ${e.message}")
                crashlytics.recordException(e)
            }

            // Opens the cart with the origin recorded under the "cameFrom" key.
            binding!!.cartButton.setOnClickListener {
                findNavController().navigate(R.id.contentCartFragment, Bundle().apply {
                    putString("cameFrom", "TiresFragment")
                })
            }
            // Case-insensitive match on the stored website name: one name keeps primary_color, the
            // other selects blue, and any other value keeps the default. Observers registered
            // earlier are not delivered values until the view starts, so they already see the
            // resolved color.
            if (sharedPrefManager.getWebsite().equals("atdonline", false)) {
                themeColorRes = R.color.primary_color
            } else if (sharedPrefManager.getWebsite().equals("tirepros", false)) {
                themeColorRes = R.color.blue
            }
            // Must follow the theme choice because it and setupCategoryList read themeColorRes
            // immediately.
            applyTintColors()
            setupCategoryList()
            updateBadgeCount()
            // The on-screen back button pops the back stack, while system back is routed by the
            // callback above.
            binding!!.backButton.setOnClickListener {
                findNavController().popBackStack()
            }
            // Resets the search field, whose watcher then disables search, blanks the filter
            // labels to selectall in gray and calls clearSelections. selectedCategories,
            // selectedSizes, selectedTypes and the typed queries keep their current values.
            binding!!.clearButton.setOnClickListener {
                requireContext().hideKeyboard()
                binding!!.searchEditText.setText("")
                updateBrandIcon(hasSearchText())
                val message = getString(R.string.search_cleanup)
                binding!!.categoryText.text = message
                typeFilterActive = true
                binding!!.selectedLocationsText.text = ""
                binding!!.sizeText.text = ""
                binding!!.typeText.text = ""
                updateFilterIcon(false)
                mainViewModel.clearSelections()
                binding!!.selectedLocationsText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.secondaryFontColor_font
                    )
                )

                binding!!.selectedLocationsText.hint = getString(R.string.selectall)
                binding!!.sizeText.setTextColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.secondaryFontColor_font
                ) )
                binding!!.sizeText.text = getString(R.string.selectall)
                binding!!.typeText.setTextColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.secondaryFontColor_font
                ) )
                binding!!.typeText.text = getString(R.string.selectall)


            }
            // Sets the starting category message last; the category observer replaces it once a
            // value is delivered.
            binding!!.categoryText.text =  getString(R.string.distint_category_msg)
        } catch (e: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("Exception in TiresFragment: ${e.message}")
            crashlytics.recordException(e)
        }

    }

    /**
     * Each emission re-sums the whole list: only records whose user name and location number match
     * the stored values, ignoring case, count, and null quantities add 0. Quantities 2 and 3 for
     * this user plus 4 for another show "5"; a total of zero or less hides the badge.
     */
    private fun updateBadgeCount() {
        tiresBrandsViewModel.getAllCartRecords().observe(viewLifecycleOwner) { cartList ->
            val filteredList = mutableListOf<Cart?>()

            // Perform the filtering here
            for (cart in cartList) {
                if (cart?.userName.equals(sharedPrefManager.getUserName(), false) &&
                    cart?.locationNumber.equals(sharedPrefManager.getLocationNumber(), false)
                ) {
                    filteredList.add(cart)
                }
            }
            var totalQuantity = 0

            for (cart in filteredList) {
                totalQuantity += cart?.quantity ?: 0
            }
            // Display the total quantity if greater than 0
            if (totalQuantity > 0) {
                binding!!.cartBadge.show()
                binding!!.cartBadge.text = totalQuantity.toString()
            } else {
                // Hide the notification dot if totalQuantity is 0 or less
                binding!!.cartBadge.hide()
            }

        }
    }

    /**
     * Builds seven Titles from three parallel arrays by index, so the arrays must stay the same
     * length and order. The first entry starts selected, and the adapter callback navigates by
     * matching the clicked title name against string resources. Names matching no branch, or
     * category_c, do not navigate.
     */
    private fun setupCategoryList() {
        val titlesList = arrayOf(
            "Tires", "Wheels", "Wheel\nAccessories", "Supplies", "Tubes & \nFlaps", "Tire Repair", "Tools"
        )
        val imageResIds = arrayOf(
            R.drawable.product_icon, R.drawable.wheel_icon, R.drawable.wheel_accessories_icon, R.drawable.supplies_icon, R.drawable.tubes_icon, R.drawable.tire_repair_icon, R.drawable.tools_icon
        )
        val selectedImageResIds = arrayOf(
            R.drawable.product_icon2, R.drawable.wheel_icon2, R.drawable.wheel_accessories_icon2, R.drawable.supplies_icon2, R.drawable.tubes_icon2, R.drawable.tire_repair_icon2, R.drawable.tools_icon2
        )

        titles.clear()
        for (i in titlesList.indices) {
            val title = Title(titlesList[i], imageResIds[i], selectedImageResIds[i], false)
            titles.add(title)
        }

        titles[0].isSelected = true

        productAdapter = ProductAdapter(
            { title, previousPosition, currentPosition ->
                if (previousPosition != currentPosition) {
                    titles[previousPosition].isSelected = true
                    titles[currentPosition].isSelected = false
                    productAdapter.notifyItemChanged(currentPosition)

                    when (title.name) {
                        getString(R.string.category_c) -> {
                        }

                        getString(R.string.oil) -> {
                            // Each navigating branch posts false to the shared flag before leaving
                            // this screen.
                            mainViewModel.postFlag(false)
                            findNavController().navigate(R.id.lighting_fragment)
                        }

                        getString(R.string.service) + "\n" + getString(R.string.category_b) -> {
                            mainViewModel.postFlag(false)
                            findNavController().navigate(R.id.fluidServicesFragmant)

                        }

                        getString(R.string.title_supplies) -> {
                            mainViewModel.postFlag(false)
                            findNavController().navigate(R.id.action_tires_to_supplies)
                        }

                        getString(R.string.shop) + " \n" + getString(R.string.flaps) -> {
                            mainViewModel.postFlag(false)
                            findNavController().navigate(R.id.parts_fragment)
                        }

                        getString(R.string.category_a_wheel) -> {
                            mainViewModel.postFlag(false)
                            findNavController().navigate(R.id.fragmentWheel)
                        }

                        getString(R.string.category_a_tires) -> {
                            mainViewModel.postFlag(false)
                            findNavController().navigate(R.id.fragmentTire)
                        }
                    }
                }
            },
            themeColorRes
        )

        // Horizontal layout so the category titles scroll as a single row.
        binding!!.titlesRecyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        productAdapter.submitList(titles)
        binding!!.titlesRecyclerView.adapter = productAdapter
    }

    /**
     * Tints only the size and type controls; called from the size and type observers after each
     * accepted pick.
     */
    private fun applyThemeColors() {
        binding!!.sizeIcon.setColorFilter(ContextCompat.getColor(requireContext(), themeColorRes))
        binding!!.sizeUnderline.setBackgroundColor(ContextCompat.getColor(requireContext(), themeColorRes))
        binding!!.typeUnderline.setBackgroundColor(ContextCompat.getColor(requireContext(), themeColorRes))
        binding!!.typeIcon.setColorFilter(ContextCompat.getColor(requireContext(), themeColorRes))
    }

    companion object {
        /**
         * Private extension in the companion so it can read the private binding; true when either
         * the tire size or brand field has text, and used to drive updateBrandIcon.
         */
        private fun TiresFragment.hasSearchText(): Boolean =
            binding!!.tireSizeEditText.text.toString().isNotEmpty() || binding!!.brandNameEditText.text.toString().isNotEmpty()
    }

    /**
     * true shows filtercolor tinted with the theme; false swaps to filter_icon without resetting
     * imageTintList, so a tint applied earlier stays on the new image.
     */
    private fun updateFilterIcon(state: Boolean) {
        if (state) {
            typeFilterActive = true
            binding!!.footer.firstImageView.setImageResource(R.drawable.filtercolor)
            binding!!.footer.firstImageView.imageTintList = ContextCompat.getColorStateList(requireActivity(), themeColorRes)
        } else {
            typeFilterActive = false
            binding!!.footer.firstImageView.setImageResource(R.drawable.filter_icon)
        }
    }

    /**
     * Forced form of the second footer toggle: true picks blue_care or orange_care by comparing
     * theme resource ids, false picks gray_care, and sizeFilterActive is kept in step.
     */
    private fun updateBrandIcon(state: Boolean) {
        if (state) {
            sizeFilterActive = true
            if (themeColorRes.equals(R.color.blue)) {
                binding!!.footer.secondImageView.setImageResource(R.drawable.blue_care)
            } else {
                binding!!.footer.secondImageView.setImageResource(R.drawable.orange_care)
            }
        } else {
            sizeFilterActive = false
            binding!!.footer.secondImageView.setImageResource(R.drawable.gray_care)
        }
    }

    /**
     * One-time tint of the static controls and dividers, run after the theme color is resolved;
     * later theme changes would need it called again.
     */
    private fun applyTintColors() {
        binding!!.categoryIcon.imageTintList = ContextCompat.getColorStateList(requireActivity(), themeColorRes)
        binding!!.clearButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), themeColorRes)
        binding!!.backButton.imageTintList = ContextCompat.getColorStateList(requireActivity(), themeColorRes)
        binding!!.cartButton.imageTintList =  ContextCompat.getColorStateList(requireActivity(), themeColorRes)
        binding!!.categoryUnderline.backgroundTintList = ContextCompat.getColorStateList(requireActivity(), themeColorRes)
        binding!!.firstDivider.backgroundTintList = ContextCompat.getColorStateList(requireActivity(), themeColorRes)
        binding!!.secondDivider.backgroundTintList = ContextCompat.getColorStateList(requireActivity(), themeColorRes)
        binding!!.thirdDivider.backgroundTintList =  ContextCompat.getColorStateList(requireActivity(), themeColorRes)
        binding!!.footer.thirdView.backgroundTintList = ContextCompat.getColorStateList(requireActivity(), themeColorRes)
    }

}
