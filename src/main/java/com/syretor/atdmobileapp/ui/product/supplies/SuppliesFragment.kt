/*
 * Runs the supplies search screen, which combines a supply type, brands and a number typed into
 * one of two fields into a product search. Text watchers keep partNumbers and supplierNumbers in
 * step with the fields. Observers on the activity-scoped MainViewModel update selectedSupplyTypes
 * and selectedBrands when the picker dialogs report back. The search button packs these fields
 * into a Criteria, turns it into JSON and passes it to the results screen. The same view callbacks
 * also set the footer check icons, the cart badge, the brand colour tints and the horizontal
 * category strip. _binding is only valid between onCreateView and onDestroyView, and onCreateView
 * must set mainViewModel before onViewCreated observes it.
 */
package com.syretor.atdmobileapp.ui.product.supplies

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentSuppliesBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.models.productsearch.Title
import com.syretor.atdmobileapp.ui.product.ProductAdapter
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandFragment
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandsViewModel
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects sharedPrefManager before onViewCreated reads the website, user name and location
 * number from it.
 */
@AndroidEntryPoint
class SuppliesFragment : Hilt_SuppliesFragment() {
    /**
     * Nulled in onDestroyView so the fragment holds no view after its view is gone.
     */
    private var _binding: FragmentSuppliesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle callbacks
     * may use it.
     */
    private val binding get() = _binding!!
    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for MainViewModel shares this instance and its LiveData.
     */
    lateinit var mainViewModel: MainViewModel
    private var partIconSelected = false
    private var supplierIconSelected = false

    /**
     * Null until the supply type observer first fires; while null, the search uses both supply
     * groups as the product group.
     */
    private var selectedSupplyTypes: List<String>? = null
    /**
     * Holds a one-element list with the part number field's text, or null when that field is
     * empty.
     */
    private var partNumbers: List<String>? = null
    /**
     * Holds a one-element list with the supplier number field's text, or null when that field is
     * empty.
     */
    private var supplierNumbers: List<String>? = null
    lateinit var productAdapter: ProductAdapter
    lateinit var firebaseAnalytics: FirebaseAnalytics


    /**
     * This list is a field and outlives the view, and the click lambda flips its isSelected flags
     * in place.
     */
    private val topTitles = ArrayList<Title>()
    /**
     * Replaced on each true flag emission; an empty list makes the search send a null brand.
     */
    private var selectedBrands = arrayListOf<String>()
    /**
     * Chosen in onViewCreated before the tints are applied and before ProductAdapter is built,
     * both of which read it.
     */
    private var colorResId = R.color.atdonline

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    /**
     * Scoped to this fragment, unlike mainViewModel, so it lives only as long as the fragment.
     */
    private val tiresBrandsViewModel: TiresBrandsViewModel by viewModels()

    private val supplyTypeDefaults = listOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToParent false because the fragment manager attaches the returned
        // root itself.
        _binding = FragmentSuppliesBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        binding.titleText.text = getString(R.string.supplies_title)
        // On every edit the supplier field sets supplierNumbers, checks the supplier icon and sets
        // the part icon from the text in both fields.
        binding.supplierNumberEditText.addTextChangedListener(object : TextWatcher {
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
                // Empty text resets supplierNumbers back to null.
                if (!s.isNullOrEmpty()) {
                    // Any non-empty text, even one character, becomes a single-element list and
                    // checks the supplier icon.
                    supplierNumbers = listOf(s.toString())
                    updateSupplierIcon(true)
                } else {
                    supplierNumbers = null
                }
                // The part icon follows both fields. Example: clearing this field while the part
                // field still holds "12" leaves the part icon checked.
                updatePartIcon(hasSearchText())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Mirrors the supplier watcher for the part number field. A non-empty value here checks
        // the supplier icon, not the part icon.
        binding.atdPartNumberEditText.addTextChangedListener(object : TextWatcher {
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
                if (!s.isNullOrEmpty()) {
                    partNumbers = listOf(s.toString())
                    updateSupplierIcon(true)
                } else {
                    partNumbers = null
                }
                updatePartIcon(hasSearchText())
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        // Tapping any of the four views opens the same supply type dialog.
        listOf(
            binding.suppliesTypeLabel, binding.suppliesTypeText,
            binding.suppliesTypeUnderline, binding.suppliesTypeDropDownArrow
        ).forEach { view ->
            view.setOnClickListener {
                // Shown on the activity's fragment manager, so the dialog outlives this fragment's
                // child fragment manager.
                SuppliesTypeFragment().show(requireActivity().supportFragmentManager, "SuppliesTypeFragment")
            }
        }
        // Maps the display text from the supply type dialog to the lower-case product group the
        // search sends.
        mainViewModel.suppliesTypeLiveData.observe(viewLifecycleOwner, Observer { text ->
            binding.suppliesTypeText.text = text
            binding.suppliesTypeText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color
                )
            )
            // A null emission sets the text to null and defaults the group to tmps_lower, but
            // leaves the supplier icon as it is.
            if (text == null) {
                selectedSupplyTypes = listOf(getString(R.string.tmps_lower))
            } else {

                supplierIconSelected = true
                updateSupplierIcon(true)
                // Example: text equal to wheel_weights gives wheel_weights_lower. Any text that
                // matches neither resource falls back to tmps_lower.
                when (text) {
                    getString(R.string.tmps) -> {
                        selectedSupplyTypes =
                            listOf(getString(R.string.tmps_lower))
                    }

                    getString(R.string.wheel_weights) -> {
                        selectedSupplyTypes =
                            listOf(getString(R.string.wheel_weights_lower))
                    }

                    else -> {
                        selectedSupplyTypes =
                            listOf(getString(R.string.tmps_lower))
                    }
                }
            }
        })

        listOf(
            binding.brandLabel, binding.brandText,
            binding.brandUnderline, binding.brandDropDownArrow
        ).forEach { view ->
            view.setOnClickListener {
                // Uses the same activity fragment manager as the supply type dialog.
                TiresBrandFragment("supplies").show(requireActivity().supportFragmentManager, "TiresBrandFragment")
            }
        }

        // Only a true flag rebuilds the brand field. A false emission, which the category strip
        // posts before it navigates away, changes nothing here.
        mainViewModel.flagLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                val selectedIdsBrand = mainViewModel.selectedIdsB
                val selectedIdsDefaults = mainViewModel.selectedIdsD
                // The brand selections come first, then the defaults, both in one list.
                val selectedIds = selectedIdsBrand + selectedIdsDefaults
                val selectedTexts = ArrayList(selectedIds.toList())
                selectedBrands = selectedTexts
                // Example: five selections A to E show "A, B, C, +2" followed by the more string.
                // No selections show "All".
                val textToShow = when {
                    selectedTexts.size > 3 -> {
                        val first3 = selectedTexts.take(3).joinToString()
                        val extra = selectedTexts.size - 3
                        "$first3, +$extra${getString(R.string.more)}"
                    }

                    selectedTexts.isEmpty() -> "All"
                    else -> selectedTexts.joinToString()
                }

                binding.brandText.apply {
                    text = textToShow
                    hint = if (selectedBrands.isEmpty()) {
                        getString(R.string.select_brand)
                    } else {
                        ""
                    }
                    setTextColor(if (selectedBrands.isEmpty()) Color.DKGRAY else Color.BLACK)
                }
                // A brand change checks the part icon even when both number fields are empty.
                updatePartIcon(true)
            }
        })
        binding.footer.firstImageView.setOnClickListener {
            // Set to null before clearing the field. Clearing fires onTextChanged with empty text,
            // which also sets it to null.
            supplierNumbers = null
            binding.supplierNumberEditText.text?.clear()
            // Runs after the watcher fired by clear(), so the supplier icon ends unchecked
            // whatever the watcher set.
            updateSupplierIcon(false)
            updatePartIcon(hasSearchText())
        }
        // Clearing fires the part watcher, which may check the part icon when the supplier field
        // has text. The next line then unchecks it, so the part icon always ends unchecked.
        binding.footer.secondImageView.setOnClickListener {
            partNumbers = null
            binding.atdPartNumberEditText.text?.clear()
            updatePartIcon(false)
            updateSupplierIcon(hasSearchText())
        }
        tiresBrandsViewModel.locationRepository.preferredBrandConfigurations.observe(viewLifecycleOwner, Observer {
            when {
                it.data.isNullOrEmpty() -> return@Observer
                else -> {
                }
            }
        })
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // Starts the load whose results reach the preferredBrandConfigurations observer registered
        // above.
        tiresBrandsViewModel.getPreferredBrandConfigurationList()


        // The match is case-sensitive. A website containing neither text keeps the atdonline
        // default.
        if (sharedPrefManager.getWebsite().contains("atdonline", false)) {
            colorResId = R.color.atdonline
        } else if (sharedPrefManager.getWebsite().contains("tirepros", false)) {
            colorResId = R.color.tirepros
        }

        // Every underline, arrow, button and icon below takes the same colour, so they all follow
        // the website choice.
        binding.suppliesTypeUnderline.setBackgroundTintList(
            ContextCompat.getColorStateList(
                requireContext(),
                colorResId
            )
        )
        binding.brandUnderline.setBackgroundTintList(
            ContextCompat.getColorStateList(
                requireContext(),
                colorResId
            )
        )
        binding.supplierNumberUnderline.setBackgroundTintList(
            ContextCompat.getColorStateList(
                requireContext(),
                colorResId
            )
        )
        binding.partNumberUnderline.setBackgroundTintList(
            ContextCompat.getColorStateList(
                requireContext(),
                colorResId
            )
        )
        binding.footer.thirdView.backgroundTintList = (
                ContextCompat.getColorStateList(
                    requireContext(),
                    colorResId
                )
                )
        binding.suppliesTypeDropDownArrow.setImageTintList(
            ContextCompat.getColorStateList(
                requireContext(),
                colorResId
            )
        )
        binding.brandDropDownArrow.setImageTintList(
            ContextCompat.getColorStateList(
                requireContext(),
                colorResId
            )
        )
        binding.searchButton.backgroundTintList = (
                ContextCompat.getColorStateList(
                    requireContext(),
                    colorResId
                )
                )
        binding.cartIcon.imageTintList = (ContextCompat.getColorStateList(requireActivity(), colorResId))
        binding.lineItemsIcon.imageTintList = (ContextCompat.getColorStateList(requireActivity(), colorResId))

        // This callback is bound to the view's lifecycle. A back press returns to the hmo
        // screen unless that screen is already the current destination.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val currentDestination = findNavController().currentDestination
                    if (currentDestination?.id == R.id.hmo) {
                        // Already on HmoFragment: ignore the back press
                        return
                    } else {
                        // Navigate back to HmoFragment
                        findNavController().navigate(R.id.action_supplies_fragment_to_hmo_fragment)
                    }
                }
            })
        // Writes the routing keys into this screen's own back stack entry before leaving.
        // "lineItems" is set and the other keys are nulled.
        binding.lineItemsIcon.setOnClickListener {
            findNavController().apply {
                currentBackStackEntry?.savedStateHandle?.apply {
                    set("currentOffersFragment", null)

                    set("lineItems","LINEITEMS")
                    set("orderHistoryFragment", null)

                    set("hmo", null)
                }
                navigate(R.id.action_supplies_fragment_to_cart_items)
            }
        }
        with(binding) {
            // Index 3 is Supplies. It matches topTitles[3] being selected and the scroll to
            // position 3, so the three must change together.
            val titles = arrayOf(
                "Tires",
                "Wheels",
                "Wheel\nAccessories",
                "Supplies",
                "Tubes & \nFlaps",
                "Tire Repair",
                "Tools"
            )
            // Read by the same index as titles, so all three arrays must keep the same length and
            // order or the map below goes out of bounds.
            val imagesWithout = arrayOf(
                R.drawable.ic_tires_without_arraow,
                R.drawable.ic_wheels_without_arraow,
                R.drawable.ic_wheels_acceserries_without_arraow,
                R.drawable.ic_supplies_without_arraow,
                R.drawable.ic_tube_without_arraow,
                R.drawable.ic_tires_repair_without_arraow,
                R.drawable.ic_tools_without_arraow
            )
            val imagesWith = arrayOf(
                R.drawable.ic_tires_with_arraow,
                R.drawable.ic_wheels_with_arraow,
                R.drawable.ic_wheel_acceserries_with_arraow,
                R.drawable.ic_supplies_with_arraow,
                R.drawable.ic_tube_with_arraow,
                R.drawable.ic_tires_repair_with_arraow,
                R.drawable.ic_tools_with_arraow
            )
            // Every Title starts unselected, then position 3 is marked below.
            val reps = titles.indices.map { pos ->
                Title(
                    titles[pos],
                    imagesWithout[pos],
                    imagesWith[pos],
                    false
                )
            }
            // Clearing first keeps a recreated view from adding a second set of seven titles to
            // the field list.
            topTitles.clear()
            topTitles.addAll(reps)
            topTitles[3].isSelected = true
            // Does nothing when the tapped position equals the previous one. Otherwise it moves
            // the selected flag and navigates by matching the title name.
            val onTopTitleItemClicked: (Title, Int, Int) -> Unit =
                { select_object: Title, position: Int, prevPosition: Int ->
                    if (position != prevPosition)
                    {
                        topTitles[position].isSelected = true
                        topTitles[prevPosition].isSelected = false
                        productAdapter.notifyItemChanged(prevPosition)




                        // selections and itemTitle hold the same name. Only the tires branch reads
                        // selections.
                        val selections = select_object.name
                        val itemTitle = select_object.name
                        when {
                            selections == getString(R.string.tires_only) -> {

                                mainViewModel.postFlag(false)

                                findNavController().navigate(R.id.action_supplies_fragment_to_tires_fragment)
                            }
                            itemTitle == getString(R.string.wheels) -> {


                                mainViewModel.postFlag(false)
                                findNavController().navigate(R.id.action_supplies_fragment_to_wheels_fragment)

                            }
                            // The resource text is joined with a newline so that it can equal a
                            // title that contains a line break.
                            itemTitle == getString(R.string.wheel_accessories)+"\n"+getString(
                                R.string.accessories
                            ) -> {

                                mainViewModel.postFlag(false)
                                findNavController().navigate(R.id.action_supplies_fragment_to_tires_wheel_accessories_fragment)

                            }
                            // Supplies is this screen, so this branch neither posts the flag nor
                            // navigates.
                            itemTitle == getString(R.string.supplies) -> {


                            }
                            // Here the join is a space followed by a newline, matching the line
                            // break in the "Tubes & \nFlaps" title.
                            itemTitle == getString(R.string.tubes_flaps) + " \n" + getString(R.string.only) -> {


                                mainViewModel.postFlag(false)
                                findNavController().navigate(R.id.action_supplies_fragment_to_tires_tubes_fragment)

                            }
                            itemTitle == getString(R.string.tire_repair_ps) -> {


                                mainViewModel.postFlag(false)
                                findNavController().navigate(R.id.action_supplies_fragment_to_tires_repair_fragment)

                            }
                            itemTitle == getString(R.string.tools) -> {


                                mainViewModel.postFlag(false)
                                findNavController().navigate(R.id.action_supplies_fragment_to_tires_tools_fragment)

                            }
                        }

                    }
                }
            // Gets the colour already settled by the website check above.
            productAdapter = ProductAdapter(
                onTopTitleItemClicked, colorResId
            )
            titlesRecyclerView.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            ).apply {
            }

            // Submits the field list itself, so the adapter sees the same Title objects that the
            // click lambda changes.
            productAdapter.submitList(topTitles)
            titlesRecyclerView.adapter = productAdapter
            titlesRecyclerView.scrollToPosition(3)

        }
        // Counts only the carts of the saved user and location. Both comparisons are
        // case-sensitive.
        tiresBrandsViewModel.getAllCartRecords().observe(viewLifecycleOwner, Observer<List<Cart>> { cartList ->
            val filteredCarts = ArrayList<Cart>()
            for (cart in cartList) {
                if (cart?.userName.equals(sharedPrefManager.getUserName(), false) && cart?.locationNumber.equals(
                        sharedPrefManager.getLocationNumber(), false
                    )
                ) {
                    filteredCarts.add(cart)
                }
            }
            val totalQuantity = calculateTotalQuantity(filteredCarts)
            // Example: matching carts of quantity 3 and 0 show a badge of 3. A total of 0 hides
            // the badge.
            if (totalQuantity > 0) {
                binding.badgeCount.show()
                binding.badgeCount.text = totalQuantity.toString()

            } else {
                binding.badgeCount.hide()
            }

        })
        // Same destination as the line items icon, but with "cartItems" set to "LIST" instead of
        // "lineItems".
        binding.cartIcon.setOnClickListener {
            findNavController().apply {
                currentBackStackEntry?.savedStateHandle?.apply {

                    set("currentOffersFragment", null)
                    set("cartItems", "LIST")
                    set("orderHistoryFragment", null)
                    set("hmo", null)

                }
                findNavController().navigate(R.id.action_supplies_fragment_to_cart_items)

            }
        }
        binding.searchButton.setOnClickListener {
            // This local hides the supplierNumbers field inside the listener. It holds whichever
            // list getSelectedNumbers picks.
            val supplierNumbers = getSelectedNumbers()

            findNavController().apply {
                // The supplies criteria: the supply type as the product group (both supply types
                // while none is chosen), the chosen brands and the typed part number.
                val criteria = Criteria(
                    productgroup = selectedSupplyTypes ?: listOf(getString(R.string.tmps_lower), getString(R.string.wheel_weights_lower)),
                    brand = selectedBrands.map { it.lowercase() }.ifEmpty { null },
                    mfgproductnumber = supplierNumbers?.filter { it.isNotEmpty() }?.ifEmpty { null }
                )
                // The criteria travel as a JSON string, so the receiving screen must read
                // "criteriaSupplies" with the same field names.
                navigate(R.id.action_supplies_fragment_to_sales_fragment_result, bundleOf(
                    "type" to "productByCriteriaSupplies", "criteriaSupplies" to Gson().toJson(criteria), "categoryType" to "Search_Criteria"
                ))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each cart adds its quantity. Example: carts of quantity 3 and 2 give 5.
     */
    private fun calculateTotalQuantity(carts: List<Cart>): Int {
        var result = 0
        for (cart in carts) {
            result += cart.quantity
        }
        return result
    }

    /**
     * When checked, the tirepros colour gets its own drawable and any other colour gets the atd
     * drawable. Unchecked always uses one drawable.
     */
    private fun updatePartIcon(show: Boolean) {
        if (show) {
            partIconSelected = true
            if (colorResId == R.color.tirepros) {
                binding.footer.secondImageView.setImageResource(R.drawable.ic_tprprprocheckcircle)
            } else {
                binding.footer.secondImageView.setImageResource(R.drawable.ic_atdcheckcircle)
            }
        } else {
            partIconSelected = false
            binding.footer.secondImageView.setImageResource(R.drawable.ic_ic_atd_circle)
        }
    }

    /**
     * Only the checked state applies the colour tint. The unchecked branch swaps the drawable and
     * does not reset the tint.
     */
    private fun updateSupplierIcon(show: Boolean) {
        if (show) {
            supplierIconSelected = true
            binding.footer.firstImageView.setImageResource(R.drawable.ic_check_circle)
            binding.footer.firstImageView.imageTintList = ContextCompat.getColorStateList(
                requireContext(),
                colorResId
            )
        } else {
            supplierIconSelected = false
            binding.footer.firstImageView.setImageResource(R.drawable.ic_circle)
        }
    }

    /**
     * Prefers supplierNumbers when it is non-empty, else partNumbers. With both null it returns a
     * single empty string, which the search's isNotEmpty filter drops, so mfgproductnumber becomes
     * null.
     */
    private fun getSelectedNumbers(): List<String>? {
        val part = supplierNumbers
        val supplier = partNumbers
        val result: List<String>?
        if (part == null && supplier == null) {
            result = listOf("")
        } else if (part == null || part.isEmpty() || supplier == null || supplier.isEmpty()) {
            result = if ((part != null && !part.isEmpty())) {
                part
            } else {
                supplier
            }
        } else {
            result = part
        }
        return result
    }

    /**
     * Reads the live field text rather than the number lists. toString on the field text is never
     * null here, so only emptiness matters.
     */
    private fun hasSearchText(): Boolean {
        return !binding.supplierNumberEditText.text.toString()
            .isNullOrEmpty() || !binding.atdPartNumberEditText.text.toString().isNullOrEmpty()
    }

    companion object

}
