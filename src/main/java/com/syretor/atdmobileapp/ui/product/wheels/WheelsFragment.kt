/*
 * Builds the wheel search screen, where each selector label opens its own picker destination.
 * Picker results come back through LiveData on the activity-scoped UpdateViewModel and are written
 * into the labels and the selected* fields, which the search button packs into a criteria JSON
 * bundle for the results destination. The search and reset buttons are enabled whenever a
 * selection, a filter update or typed text arrives, and disabled only when every label is back at
 * its default and both text fields are empty. A horizontal strip of seven product groups, with
 * Wheels preselected, navigates to sibling product screens, and a cart badge totals the cart
 * records that match the stored user and location. The view binding is usable only between
 * onCreateView and onDestroyView, so every listener and observer depends on the view still being
 * alive.
 */
package com.syretor.atdmobileapp.ui.product.wheels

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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.privacysandbox.ads.adservices.adid.addCartQuantity
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentWheelsBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest
import com.syretor.atdmobileapp.models.productsearch.Title
import com.syretor.atdmobileapp.ui.product.ProductAdapter
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandsViewModel
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedHashSet
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects sharedPrefManager when the fragment attaches, before onCreateView reads the
 * website, user name and location number from it.
 */
@AndroidEntryPoint
class WheelsFragment : Hilt_WheelsFragment() {
    /**
     * Scoped to this fragment through viewModels(); it supplies the preferred-brand configuration
     * and the cart records.
     */
    private val tiresBrandsViewModel: TiresBrandsViewModel by viewModels()
    /**
     * Set in onCreateView and nulled in onDestroyView, so the binding getter below throws once the
     * view is gone.
     */
    private var _binding: FragmentWheelsBinding? = null
    private lateinit var productAdapter: ProductAdapter
    lateinit var mainViewModel: MainViewModel
    /**
     * Shared by reference with productAdapter through submitList, and its isSelected flags are
     * changed in place by onTopTitleItemClicked; onCreateView appends seven entries to it.
     */
    private val topTitles = ArrayList<Title>()

    /**
     * The non-null assertion makes any access outside the view's lifetime throw rather than return
     * null.
     */
    val binding get() = _binding!!

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Obtained from the activity in onCreateView, so it is still null if anything reads it
     * earlier; onViewCreated runs after onCreateView and can register its observers on it.
     */
    private var updateViewModel: UpdateViewModel? = null

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    /**
     * Holds a color resource id, not a resolved color. It keeps background_color for any website
     * other than the two names checked in onCreateView.
     */
    private var accentColor = R.color.background_color

    /**
     * The deduplicated union of mainViewModel's primary and secondary filters; it stays null until
     * filtersUpdated first emits true.
     */
    var selectedFilters: ArrayList<String>? = null

    /**
     * Starts as one lowercase category and is replaced with the lowercased picked category from
     * resultLiveData; it is sent as productgroup.
     */
    var selectedCategories = listOf("custom wheels")
    var selectedTypes = emptyList<String>()
    /**
     * Null means no width is chosen. Under Gson's default settings null fields are left out of the
     * JSON, so the criteria then carry no width.
     */
    var selectedWidths: ArrayList<String>? = null
    var selectedDiameters: ArrayList<String>? = null
    /**
     * A one-element list holding the lowercased string from brandsLiveData; searchArguments sends
     * it as the boltpattern criterion.
     */
    var selectedBrandsLower: List<String>? = null
    /**
     * A lowercased copy of the model list from filtersLiveData, made with toLowerCaseList.
     */
    var selectedModelsLower: ArrayList<String>? = null
    var selectedPatternsLower: List<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false; the fragment manager attaches the returned root
        // itself.
        _binding = FragmentWheelsBinding.inflate(inflater, container, false)
        val root = binding.root
        // Both view models are scoped to the activity, so the picker screens share these instances
        // and their posted results outlive this view while navigation replaces it.
        updateViewModel = ViewModelProvider(requireActivity())[UpdateViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

        // The location's preferred-brand configuration fills selectedTypes.
        tiresBrandsViewModel.locationRepository.preferredBrandConfigurations.observe(viewLifecycleOwner, WheelsResultObserver(this, 9))

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // Requests the configuration; the observer registered just above receives the result.
        tiresBrandsViewModel.getPreferredBrandConfigurationList()

        // Accent color depends on the app variant
        if (sharedPrefManager.getWebsite().equals("atdonline", ignoreCase = false)) {
            accentColor = R.color.background_color
        } else if (sharedPrefManager.getWebsite().equals("tirepros", ignoreCase = false)) {
            accentColor = R.color.blue
        }

        // Every tint below reads accentColor, so this block has to stay after the website check;
        // if it moved earlier, it would always use the default color.
        binding.categoryText.compoundDrawableTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColor)
        binding.categoryIndicator.backgroundTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColor)

        binding.filtersText.compoundDrawableTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColor)
        binding.filtersIndicator.backgroundTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColor)

        binding.widthText.compoundDrawableTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColor)
        binding.widthIndicator.backgroundTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColor)

        binding.brandText.compoundDrawableTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColor)
        binding.brandIndicator.backgroundTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColor)

        binding.numericSearch.compoundDrawableTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColor)

        binding.metricSearch.compoundDrawableTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColor)

        binding.loadText.compoundDrawableTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColor)
        binding.loadIndicator.backgroundTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColor)

        binding.patternText.compoundDrawableTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColor)
        binding.patternIndicator.backgroundTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColor)

        binding.searchButtons.buttonsLayout.backgroundTintList =
            ContextCompat.getColorStateList(requireActivity(), accentColor)

        binding.cartIcon.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), accentColor)

        binding.emsIcon.imageTintList = ContextCompat.getColorStateList(requireActivity(), accentColor)
        binding.homeIcon.imageTintList = ContextCompat.getColorStateList(requireActivity(), accentColor)

        // Each selector first navigates to its picker and then posts false to mainViewModel. The
        // picker's choice returns through an updateViewModel LiveData that onViewCreated observes.
        binding.categoryText.setOnClickListener {
            findNavController().navigate(R.id.action_wheelsFragment_to_categoriesFragment)
            mainViewModel.postFlag(false)
        }
        binding.widthText.setOnClickListener {
            findNavController().navigate(R.id.action_wheelsFragment_to_widthsFragment)
            mainViewModel.postFlag(false)
        }
        // The diameter label is enabled only after the sizes observer receives a non-empty width
        // list, so the diameter picker can only be reached then.
        binding.diameterText.setOnClickListener {
            findNavController().navigate(R.id.action_wheelsFragment_to_wheelDiameterFragment)
            mainViewModel.postFlag(false)
        }
        binding.brandText.setOnClickListener {
            findNavController().navigate(R.id.action_wheelsFragment_to_brandsFragment)
            mainViewModel.postFlag(false)
        }
        // The model label is enabled only after a non-blank brand arrives on brandsLiveData.
        binding.modelText.setOnClickListener {
            findNavController().navigate(R.id.action_wheelsFragment_to_modelsFragment)
            mainViewModel.postFlag(false)
        }
        binding.loadText.setOnClickListener {
            findNavController().navigate(R.id.action_wheelsFragment_to_loadingFragment)
            mainViewModel.postFlag(false)
        }
        // The pattern selector uses action_wheelsFragment_to_errorFragment, and its choice comes
        // back on errorLiveData.
        binding.patternText.setOnClickListener {
            findNavController().navigate(R.id.action_wheelsFragment_to_errorFragment)
            mainViewModel.postFlag(false)
        }

        // Any non-empty text enables both buttons. Clearing the field calls disableButtonsIfEmpty,
        // which disables the buttons only if every other selector is also at its default; with a
        // width chosen, for example, they stay enabled.
        binding.numericSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if (s.toString().isNotEmpty()) {
                    enableButtons(this@WheelsFragment)
                } else {
                    disableButtonsIfEmpty(this@WheelsFragment)
                }
            }
        })

        // Mirrors the numeric watcher. Both fields feed getSearchTerms, and the numeric field
        // takes precedence there.
        binding.metricSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    enableButtons(this@WheelsFragment)
                } else {
                    disableButtonsIfEmpty(this@WheelsFragment)
                }
            }
        })

        // Asks updateViewModel to clear the shared picker state, posts true to the flag and sends
        // the user to the category picker.
        binding.searchButtons.resetButton.setOnClickListener {
            updateViewModel?.setEmpty()
            mainViewModel.postFlag(true)

            findNavController().navigate(R.id.action_wheelsFragment_to_categoriesFragment)
        }

        // The arguments are built at click time, so they reflect the fields and text boxes as they
        // stand at that moment.
        binding.searchButtons.searchButton.setOnClickListener {
            findNavController().navigate(R.id.action_wheelsFragment_to_wheelsResultFragment, searchArguments())
        }

        // Unlike the other selectors, this one does not post to mainViewModel's flag before
        // navigating.
        binding.filtersText.setOnClickListener {
            findNavController().navigate(R.id.action_wheelsFragment_to_wheelsFiltersFragment)
        }

        // Created enabled, so back presses on this screen open the cart dialog instead of popping
        // the back stack. The only exception is when the current destination id equals the id
        // compared here, in which case nothing happens.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val cur = findNavController().currentDestination
                if (cur != null && cur.id == R.id.action_disclaimerDialogFragment_to_cartDialogFragment) {
                    return
                }
                findNavController().navigate(R.id.action_global_cartDialogFragment)
            }
        }

        // Registered with the view as lifecycle owner, so the callback ends with this view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // Navigates straight to the destination id, not through an action from this fragment.
        binding.homeIcon.setOnClickListener {
            findNavController().navigate(R.id.customerProductHomeFragment)
        }

        // The three arrays are parallel by index and must keep seven entries to match the loop
        // below. The labels with line breaks must equal the strings built in
        // onTopTitleItemClicked's when branches, or tapping them does nothing.
        val topMenu = arrayOf(
            "Tires",
            "Wheels",
            "Wheel\nAccessories",
            "Supplies",
            "Tubes & \nFlaps",
            "Tire Repair",
            "Tools"
        )
        val topDrawable = arrayOf(
            R.drawable.ic_top_v1,
            R.drawable.ic_top_v6,
            R.drawable.ic_top_v7,
            R.drawable.ic_top_v2,
            R.drawable.ic_top_v5,
            R.drawable.ic_top_v3,
            R.drawable.ic_top_v4
        )
        val topDrawableSelected = arrayOf(
            R.drawable.ic_top_v1_selected,
            R.drawable.ic_top_v6_selected,
            R.drawable.ic_top_v7_selected,
            R.drawable.ic_top_v2_selected,
            R.drawable.ic_top_v5_selected,
            R.drawable.ic_top_v3_selected,
            R.drawable.ic_top_v4_selected
        )

        // The range 0..6 is inclusive, so it reads indexes 0 through 6 of all three arrays.
        for (i in 0..6) {
            topTitles.add(
                Title(
                    name = topMenu[i],
                    icon = topDrawable[i],
                    iconSelected = topDrawableSelected[i],
                    isSelected = false
                )
            )
        }

        // Index 1 is "Wheels", so the strip opens with this screen's own group highlighted.
        topTitles[1].isSelected = true

        // The adapter calls back with the tapped title, its position and the position currently
        // selected.
        productAdapter =
            ProductAdapter(::onTopTitleItemClicked, accentColor)

        binding.topTitlesList.layoutManager =
            LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // The adapter gets the same list instance that onTopTitleItemClicked mutates, which is why
        // that method calls notifyItemChanged itself.
        productAdapter.submitList(topTitles)
        binding.topTitlesList.adapter = productAdapter

        // Getting cart records
        val cartRecords = tiresBrandsViewModel.getAllCartRecords()
        // The badge count is recomputed from zero on every emission. Only records whose userName
        // and locationNumber equal the stored values exactly, case included, are kept, and their
        // quantities are folded into the running total through addCartQuantity. An empty or
        // unmatched list leaves the total at 0 and hides the badge.
        cartRecords.observe(viewLifecycleOwner) { cartList ->
            var count = 0
            val filteredCartList = ArrayList<Cart?>()
            cartList.forEach {
                // user name & location
                if (it?.userName.equals(
                        sharedPrefManager.getUserName(),
                        ignoreCase = false
                    )
                ) {
                    if (it?.locationNumber.equals(
                            sharedPrefManager.getLocationNumber(),
                            ignoreCase = false
                        )
                    ) {
                        filteredCartList.add(it)
                    }
                }
            }
            filteredCartList.forEach {
                count = addCartQuantity(it, count)
            }
            if (count > 0) {
                binding.badgeCount.apply {
                    show()
                    text = count.toString()
                }
            } else {
                // Hide the text view
                binding.badgeCount.hide()
            }
        }

        // mainViewModel's flag is posted before navigating, and any exception thrown by the
        // navigation is discarded.
        binding.emsIcon.setOnClickListener {
            try {
                mainViewModel.postFlag(false)

                findNavController().navigate(R.id.action_wheelsFragment_to_emsDialogFragment)
            } catch (e: Exception) {
            }
        }

        binding.cartIcon.setOnClickListener {
            findNavController().navigate(R.id.action_global_cartDialogFragment)
        }

        return root
    }

    /**
     * Navigation destroys this view whenever another destination replaces it, so mainViewModel's
     * filters are cleared on every such move, including when opening a picker. The binding is
     * nulled last so the view is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mainViewModel.clearFilters()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The picked category is shown as it is on the label and stored lowercased with
        // Locale.ROOT; for example, "Custom Wheels" becomes ["custom wheels"].
        updateViewModel?.resultLiveData?.observe(viewLifecycleOwner, WheelsResultObserver({ category: String ->
            binding.categoryText.text = category
            selectedCategories = listOf(category.lowercase(Locale.ROOT))
        }, 0))

        // An empty width list resets the label to "all" and greys out the diameter selector, since
        // diameter is only picked after a width; selectedWidths is cleared.
        updateViewModel?.sizesLiveData?.observe(viewLifecycleOwner, WheelsResultObserver({ sizes: ArrayList<String> ->
            if (sizes.size > 0) {
                // The list received from the LiveData is stored by reference, not copied.
                selectedWidths = sizes
                // joinToString separates items with ", " and then every space is removed, so ["8",
                // "9.5"] becomes "8, 9.5" and then "8,9.5"; spaces inside an item are dropped as
                // well.
                binding.widthText.text = sizes.joinToString().trim().replace(" ", "")
                binding.diameterText.isEnabled = true
                binding.diameterLabel.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_color
                    )
                )

                binding.diameterIndicator.backgroundTintList =
                    ContextCompat.getColorStateList(requireActivity(), accentColor)
                binding.diameterText.compoundDrawableTintList =
                    ContextCompat.getColorStateList(requireActivity(), accentColor)

                // Only the non-empty branch touches the buttons; an empty list leaves them in
                // whatever state they were in.
                enableButtons(this@WheelsFragment)
            } else {
                selectedWidths = null
                binding.widthText.text = requireActivity().resources.getString(R.string.all)
                binding.diameterText.isEnabled = false
                binding.diameterLabel.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.grey
                    )
                )

                binding.diameterIndicator.backgroundTintList =
                    ContextCompat.getColorStateList(
                        requireActivity(),
                        R.color.grey
                    )

                binding.diameterText.compoundDrawableTintList =
                    ContextCompat.getColorStateList(
                        requireActivity(),
                        R.color.grey
                    )
            }
        }, 1))

        // Receives the chosen diameters, which get the same label formatting as widths; an empty
        // list clears selectedDiameters and shows "all".
        updateViewModel?.productsLiveData?.observe(viewLifecycleOwner, WheelsResultObserver({ wheelDiameter: ArrayList<String> ->
            if (wheelDiameter.size > 0) {
                selectedDiameters = wheelDiameter

                binding.diameterText.text = wheelDiameter.joinToString().trim().replace(" ", "")
            } else {
                selectedDiameters = null
                binding.diameterText.text = requireActivity().resources.getString(R.string.all)
            }
        }, 2))

        // A blank or whitespace-only string counts as no choice. Otherwise the label drops every
        // space while the stored value keeps them, so "Brand X" shows as "BrandX" and is stored as
        // ["brand x"].
        updateViewModel?.brandsLiveData?.observe(viewLifecycleOwner, WheelsResultObserver({ terrains: String ->
            if (terrains.trim().isNotEmpty()) {
                selectedBrandsLower = listOf(terrains.lowercase(Locale.ROOT))

                binding.brandText.text = terrains.trim().replace(" ", "")
                binding.modelText.isEnabled = true
                binding.modelLabel.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_color
                    )
                )

                binding.modelIndicator.backgroundTintList =
                    ContextCompat.getColorStateList(requireActivity(), accentColor)
                binding.modelText.compoundDrawableTintList =
                    ContextCompat.getColorStateList(requireActivity(), accentColor)
                enableButtons(this@WheelsFragment)
            } else {
                selectedBrandsLower = null
                binding.brandText.text = requireActivity().resources.getString(R.string.all)
                binding.modelText.isEnabled = false
                binding.modelLabel.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.grey
                    )
                )

                binding.modelIndicator.backgroundTintList =
                    ContextCompat.getColorStateList(
                        requireActivity(),
                        R.color.grey
                    )

                binding.modelText.compoundDrawableTintList =
                    ContextCompat.getColorStateList(
                        requireActivity(),
                        R.color.grey
                    )
            }
        }, 3))

        // Receives the chosen models. The empty branch resets only the label and leaves
        // selectedModelsLower as it was.
        updateViewModel?.filtersLiveData?.observe(viewLifecycleOwner, WheelsResultObserver({ models: ArrayList<String> ->
            if (models.size > 0) {
                selectedModelsLower = this@WheelsFragment.toLowerCaseList(models)

                binding.modelText.text = models.joinToString().trim().replace(" ", "")
            } else {
                binding.modelText.text = requireActivity().resources.getString(R.string.all)
            }
        }, 4))

        // Only the label changes here; no selected field or search criterion is set from this
        // value.
        updateViewModel?.loadingLiveData?.observe(viewLifecycleOwner, WheelsResultObserver({ loading: String ->
            if (loading.isNotEmpty()) {
                binding.loadText.text = loading
            } else {
                binding.loadText.text = requireActivity().resources.getString(R.string.all)
            }
        }, 5))

        // The non-empty string is shown as it is and stored lowercased as the single pattern
        // entry.
        updateViewModel?.errorLiveData?.observe(viewLifecycleOwner, WheelsResultObserver({ inch: String ->
            if (inch.isNotEmpty()) {
                selectedPatternsLower = listOf(inch.lowercase(Locale.ROOT))

                binding.patternText.text = inch
            } else {
                binding.patternText.text = requireActivity().resources.getString(R.string.all)
            }
        }, 6))

        // Only true emissions are acted on. The two filter lists are merged through a
        // LinkedHashSet, which drops duplicates and keeps first-seen order: [A, B] and [B, C] give
        // [A, B, C].
        mainViewModel.filtersUpdated.observe(viewLifecycleOwner) { flag: Boolean ->
            if (flag) {
                val arrayList1 = ArrayList<String>()

                arrayList1.addAll(mainViewModel.primaryFilters)
                arrayList1.addAll(mainViewModel.secondaryFilters)

                selectedFilters = ArrayList(LinkedHashSet(arrayList1))

                val filtersString =
                    if (selectedFilters!!.size == 0) {
                        selectedFilters?.joinToString(
                            prefix = requireActivity().resources.getString(R.string.all)
                        )
                    } else {
                        // With more than three filters, the first three are shown, followed by the
                        // "and" text, the remaining count and the "more options" text; five
                        // filters show A, B, C plus the count 2.
                        if (selectedFilters?.size!! > 3) {
                            "${selectedFilters!![0]}, ${selectedFilters!![1]}, ${selectedFilters!![2]} ${
                                getString(R.string.and)
                            }${selectedFilters!!.size - 3}${
                                getString(
                                    R.string.more_options
                                )
                            }"
                        } else {
                            selectedFilters?.joinToString(", ")
                        }
                    }
                binding.filtersText.text = filtersString

                // Runs even when the merged list is empty.
                enableButtons(this@WheelsFragment)
            }
        }
    }

    /**
     * Tapping the already-selected item does nothing. Otherwise the flags swap and only the old
     * position is redrawn, then the title's text picks the destination; the Wheels branch is empty
     * because this is already the wheels screen.
     */
    private fun onTopTitleItemClicked(title: Title, position: Int, currentPosition: Int) {
        if (position != currentPosition) {
            topTitles[position].isSelected = true
            topTitles[currentPosition].isSelected = false
            productAdapter.notifyItemChanged(currentPosition)
            when (title.name) {
                getString(R.string.Tires) -> {
                    mainViewModel.postFlag(false)

                    findNavController().navigate(R.id.action_wheelsFragment_to_customerProductTiresFragment)
                }
                getString(R.string.Wheels) -> {
                }
                // Multi-line labels are matched by joining two string resources with "\n", or with
                // " \n" for tubes and flaps, so these joins must produce exactly the texts in
                // topMenu.
                getString(R.string.Wheel_Accessories) + "\n" + getString(R.string.Wheel_Accessories1) -> {
                    mainViewModel.postFlag(false)

                    findNavController().navigate(R.id.action_wheelsFragment_to_customerWheelsAccessoriesFragment)
                }
                getString(R.string.Supplies) -> {
                    mainViewModel.postFlag(false)

                    findNavController().navigate(R.id.action_wheelsFragment_to_customerSuppliesFragment)
                }
                getString(R.string.Tubes_Flaps) + " \n" + getString(R.string.Tubes_Flaps1) -> {
                    mainViewModel.postFlag(false)

                    findNavController().navigate(R.id.action_wheelsFragment_to_customerTubesFlapsFragment)
                }
                getString(R.string.Tire_Repair) -> {
                    mainViewModel.postFlag(false)

                    findNavController().navigate(R.id.action_wheelsFragment_to_customerTiresRepairFragment)
                }
                getString(R.string.Tools) -> {
                    mainViewModel.postFlag(false)

                    findNavController().navigate(R.id.action_wheelsFragment_to_customerToolsFragment)
                }
            }
        } else {
        }
    }

    /**
     * Returns at most one lowercased term, and the numeric field wins when both are filled;
     * numeric "17X8" with any metric text gives ["17x8"], and two empty fields give an empty list.
     */
    fun getSearchTerms(): List<String> {
        val numeric = binding.numericSearch.text.toString().lowercase(Locale.ROOT)
        val metric = binding.metricSearch.text.toString().lowercase(Locale.ROOT)
        return if (numeric.isEmpty() && metric.isEmpty()) {
            emptyList()
        } else if (numeric.isNotEmpty() && metric.isNotEmpty()) {
            listOf(numeric)
        } else if (numeric.isEmpty()) {
            listOf(metric)
        } else {
            listOf(numeric)
        }
    }

    // The chosen category (the product group), widths, diameters and bolt patterns go to the results
    // as the wheels criteria; a typed size is the search keyword and narrows the search.
    private fun searchArguments(): Bundle = bundleOf(
        "type" to "productByCriteriaWheels",
        "keyword" to getSearchTerms().firstOrNull(),
        "criteriaWheels" to Gson().toJson(ProductByCriteriaRequest(searchBy = getSearchTerms().ifEmpty { null }, criteria = Criteria(
            productgroup = selectedCategories, wheelwidth = selectedWidths, wheeldiameter = selectedDiameters, boltpattern = selectedBrandsLower
        ))),
        "categoryType" to "Search_Criteria"
    )

    /**
     * Builds a new list of the same size. Locale.ROOT keeps the lowercasing independent of the
     * device locale, so a Turkish locale, for instance, does not change how "I" is lowercased.
     */
    private fun toLowerCaseList(
        inputList: ArrayList<String>
    ): ArrayList<String> {
        val lowerCaseList = ArrayList<String>(inputList.size)
        inputList.forEach { item ->
            val lowerCaseItem = item.lowercase(Locale.ROOT)
            lowerCaseList.add(lowerCaseItem)
        }
        return lowerCaseList
    }

    /**
     * These helpers take the fragment as an argument because the companion has no instance. Being
     * inside the class, they can still read its private accentColor.
     */
    companion object {
        /**
         * Disables the buttons only when the category label equals the Selected_Select string,
         * every other selector shows "all" and both search fields are empty. Any single mismatch
         * leaves the buttons unchanged rather than enabling them.
         */
        private fun disableButtonsIfEmpty(fragment: WheelsFragment) {
            if (fragment.binding.categoryText.text.toString() ==
                fragment.requireActivity()
                    .resources
                    .getString(R.string.Selected_Select)
            ) {
                if (fragment.binding.filtersText.text.toString() ==
                    fragment.requireActivity()
                        .resources
                        .getString(R.string.all)
                ) {
                    if (fragment.binding.widthText.text.toString() ==
                        fragment.requireActivity()
                            .resources
                            .getString(R.string.all)
                    ) {
                        if (fragment.binding.diameterText.text.toString() ==
                            fragment.requireActivity()
                                .resources
                                .getString(R.string.all)
                        ) {
                            if (fragment.binding.brandText.text.toString() ==
                                fragment.requireActivity()
                                    .resources
                                    .getString(R.string.all)
                            ) {
                                if (fragment.binding.modelText.text.toString() ==
                                    fragment.requireActivity()
                                        .resources
                                        .getString(R.string.all)
                                ) {
                                    if (fragment.binding.loadText.text.toString() ==
                                        fragment.requireActivity()
                                            .resources
                                            .getString(R.string.all)
                                    ) {
                                        if (fragment.binding.patternText.text.toString() ==
                                            fragment.requireActivity()
                                                .resources
                                                .getString(R.string.all)
                                        ) {
                                            // The raw text is compared with an empty string, so a
                                            // field holding only spaces counts as non-empty and
                                            // keeps the buttons as they are.
                                            if (fragment.binding.numericSearch.text.toString() ==
                                                ""
                                            ) {
                                                if (fragment.binding.metricSearch.text.toString() ==
                                                    ""
                                                ) {
                                                    fragment.binding.searchButtons.resetButton.isEnabled =
                                                        false
                                                    fragment.binding.searchButtons.resetButton.setTextColor(
                                                        ContextCompat.getColorStateList(
                                                            fragment.requireActivity(),
                                                            R.color.disabled_text_color
                                                        )
                                                    )
                                                    fragment.binding.searchButtons.searchButton.isEnabled =
                                                        false
                                                    fragment.binding.searchButtons.searchButton.backgroundTintList =
                                                        ContextCompat.getColorStateList(
                                                            fragment.requireActivity(),
                                                            R.color.disabled_color
                                                        )
                                                    fragment.binding.searchButtons.searchButton.setTextColor(
                                                        ContextCompat.getColorStateList(
                                                            fragment.requireActivity(),
                                                            R.color.disabled_text_color
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Enables both buttons with no condition. Reset text and the search background take the
         * accent color, and the search text uses background_dark, restoring what
         * disableButtonsIfEmpty greyed out.
         */
        private fun enableButtons(fragment: WheelsFragment) {
            fragment.binding.searchButtons.resetButton.isEnabled =
                true
            fragment.binding.searchButtons.resetButton.setTextColor(
                ContextCompat.getColorStateList(
                    fragment.requireActivity(),
                    fragment.accentColor
                )
            )
            fragment.binding.searchButtons.searchButton.isEnabled =
                true
            fragment.binding.searchButtons.searchButton.backgroundTintList =
                ContextCompat.getColorStateList(
                    fragment.requireActivity(),
                    fragment.accentColor
                )
            fragment.binding.searchButtons.searchButton.setTextColor(
                ContextCompat.getColorStateList(
                    fragment.requireActivity(),
                    R.color.background_dark
                )
            )
        }
    }
}
