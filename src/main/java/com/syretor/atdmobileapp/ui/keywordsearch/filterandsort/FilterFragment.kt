/*
 * Filter dialog of the search results. The categories come from the products on screen (each one
 * the products' fields give: sizes, brands, style, speed rating, ...; see Common.productFilters),
 * the location's preferred brands (its PREFERRED_BRANDS setting) and the availability choices
 * (Local, Local+, All; one at a time), each with a badge counting its selected options; tapping a
 * category lists its options. Apply filters the full result list with
 * Common.filterAndSortProducts, puts the result on MainViewModel.keywordResponse and reports the
 * number of selected options through MainViewModel.filterSelectionCount.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.filterandsort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentFilterBinding
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordResponse
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import com.syretor.atdmobileapp.models.productsearch.FilterOptions
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandsViewModel
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment() {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    /**
     * Activity-scoped, so the selections, products and sort option outlive this dialog and reach
     * the results screen.
     */
    lateinit var mainViewModel: MainViewModel
    private var _binding: FragmentFilterBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView.
     */
    val binding: FragmentFilterBinding
        get() = _binding!!
    lateinit var adapter: FilterAdapter

    // The products on screen when the dialog was opened
    var productList: List<Product> = emptyList()

    // The options as the user changes them; pushed to MainViewModel on every change
    var updatedVersionOfFilterOptions = FilterOptions()

    // The fragment's onItemSelected, as the adapter's selection callback
    private val itemSelectionHandler = FilterItemSelectionHandler(
        3, this, FilterFragment::class.java, "onItemSelected",
        "onItemSelected(Ljava/lang/String;Lcom/syretor/atdmobileapp/models/productsearch/FilterItem;I)V", 0
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFilterBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Selections made earlier in this search are kept in MainViewModel
        val stored = mainViewModel.filterOptions
        // Stored options are reused only when they differ from a fresh FilterOptions(). Otherwise
        // the availability choices keep their resource order, and each Common.productFilters
        // category gets the distinct, sorted, non-null values its entry takes from every product.
        updatedVersionOfFilterOptions = if (stored != FilterOptions()) stored else FilterOptions(
            availability = optionsOf(resources.getStringArray(R.array.preference_availability_filter).toList(), false)
        ).also { options ->
            Common.productFilters.forEach { (category, values) -> category.set(options, optionsOf(productList.flatMap(values).filterNotNull())) }
            // Null marks the preferred brands as not yet computed; the configuration observer
            // fills them in.
            options.preferredBrands = null
        }
        // Published at once, so MainViewModel holds the starting options even if the dialog is
        // closed without any change.
        mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
        // The location's preferred brands (PREFERRED_BRANDS, comma separated) that the products carry
        val locationSettings = ViewModelProvider(this)[TiresBrandsViewModel::class.java]
        locationSettings.locationRepository.preferredBrandConfigurations.observe(viewLifecycleOwner) { result ->
            val preferred = result.data.orEmpty().filter { it.configuration == "PREFERRED_BRANDS" }.flatMap { it.value.split(",") }.map { it.trim() }
            // Filled only while still null, which keeps stored selections. If no product brand
            // matches, optionsOf yields null again, and a later emission gets another try.
            if (updatedVersionOfFilterOptions.preferredBrands == null) {
                // The matching ignores case but keeps the products' own spelling. For example, a
                // product brand "acme" matches a configured "ACME" and appears as "acme".
                updatedVersionOfFilterOptions.preferredBrands = optionsOf(productList.mapNotNull { it.brand }.filter { brand -> preferred.any { it.equals(brand, true) } })
                showCategories()
            }
        }
        locationSettings.getPreferredBrandConfigurationList()

        adapter = FilterAdapter(null, { category, item, position ->
            itemSelectionHandler(category, item, position)
        }, requireActivity(), sharedPrefManager)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Must run before the first category is opened, so the labels and their listeners exist.
        showCategories()
        // The first category with options is open at the start
        categories().firstOrNull { !it.fourth.isNullOrEmpty() }?.let { openCategory(it.first.text.toString(), it.fourth!!) }

        binding.closeButton.setOnClickListener { dialog?.dismiss() }
        // Deselects every option in every category and updates each badge. The result list is
        // untouched until Apply is pressed.
        binding.clearButton.setOnClickListener {
            categories().forEach { (_, badge, count, options) ->
                options?.forEach { it.isSelected = false }
                showCount(badge, count, options)
            }
            mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
            adapter.notifyDataSetChanged()
        }
        binding.applyButton.setOnClickListener {
            // Uses the full result list kept in MainViewModel, and falls back to the products from
            // when the dialog opened if that list holds none.
            val allProducts = mainViewModel.products.filterIsInstance<Product>().ifEmpty { productList }
            val filtered = Common.filterAndSortProducts(
                mainViewModel.sortOption.value, allProducts, updatedVersionOfFilterOptions
            )
            mainViewModel.keywordResponse = ProductByKeywordResponse(filtered)
            // The total across all categories: 2 brands and 1 size give "3".
            val selected = categories().sumOf { selectedItemsCount(it.fourth.orEmpty()) }
            mainViewModel.filterSelectionCount.value = selected.toString()
            dialog?.dismiss()
        }
    }

    // Each category with options shows its label, which opens it, and its selected count
    private fun showCategories() {
        // The category list is rebuilt on each call, so each label gets a listener bound to the
        // options held at that moment. That is why this runs again once the preferred brands
        // arrive.
        categories().forEach { (label, badge, count, options) ->
            val name = label.text.toString()
            // Null and empty both hide the label; optionsOf already turns an empty list into null.
            if (options.isNullOrEmpty()) {
                label.hide()
            } else {
                label.show()
                label.setOnClickListener { openCategory(name, options) }
            }
            showCount(badge, count, options)
        }
    }

    /**
     * A null isSelected counts as not selected.
     */
    fun selectedItemsCount(items: List<FilterItem>): Int = items.count { it.isSelected == true }

    /**
     * Every option starts unselected, and duplicates collapse: ["B", "A", "B"] gives A, B when
     * sorted and B, A when not. An empty input gives null, which hides the category.
     */
    private fun optionsOf(names: List<String>, sorted: Boolean = true): List<FilterItem>? =
        names.distinct().let { if (sorted) it.sorted() else it }.map { FilterItem(false, it) }.ifEmpty { null }

    /**
     * The full rebind also covers reopening a category with the same list instance it already
     * shows.
     */
    private fun openCategory(category: String, options: List<FilterItem>) {
        adapter.category = category
        adapter.visibleItems = options
        adapter.submitList(options)
        adapter.notifyDataSetChanged()
    }

    /**
     * The badge and the number are shown only while at least one option is selected.
     */
    private fun showCount(badge: FrameLayout, count: TextView, options: List<FilterItem>?) {
        val selected = selectedItemsCount(options.orEmpty())
        if (selected > 0) {
            badge.show()
            count.show()
            count.text = selected.toString()
        } else {
            badge.hide()
            count.hide()
        }
    }

    // Each category row with its badge, count and the options it holds
    private fun categories(): List<Quad> = with(binding) {
        // Reads the current options on every call, so replaced lists show up at once. The list
        // order sets the order for clearing, counting and choosing the first category to open.
        updatedVersionOfFilterOptions.let {
            listOf(
                Quad(availabilityLabel, availabilityBadge, availabilityCount, it.availability),
                Quad(sizeLabel, sizeBadge, sizeCount, it.size),
                Quad(preferredBrandsLabel, preferredBrandsBadge, preferredBrandsCount, it.preferredBrands),
                Quad(brandsLabel, brandsBadge, brandsCount, it.brands),
                Quad(styleLabel, styleBadge, styleCount, it.style),
                Quad(speedRatingLabel, speedRatingBadge, speedRatingCount, it.speedRating),
                Quad(mileageWarrantyLabel, mileageWarrantyBadge, mileageWarrantyCount, it.mileageWarranty),
                Quad(seasonalDesignationLabel, seasonalDesignationBadge, seasonalDesignationCount, it.seasonalDesignation),
                Quad(runFlatLabel, runFlatBadge, runFlatCount, it.runFlat),
                Quad(marketingProgramsLabel, marketingProgramsBadge, marketingProgramsCount, it.marketingPrograms),
                Quad(rebatesLabel, rebatesBadge, rebatesCount, it.rebates),
                Quad(wheelDiameterLabel, wheelDiameterBadge, wheelDiameterCount, it.wheelDiameter),
                Quad(wheelWidthLabel, wheelWidthBadge, wheelWidthCount, it.wheelWidth),
                Quad(boltPatternLabel, boltPatternBadge, boltPatternCount, it.boltPattern),
                Quad(atdFinishLabel, atdFinishBadge, atdFinishCount, it.ATDFinish),
                Quad(offsetDescriptionLabel, offsetDescriptionBadge, offsetDescriptionCount, it.offsetDescription)
            )
        }
    }

    /**
     * Ties a category label, its badge frame and count text to that category's options; the
     * options list is null when the category has none.
     */
    private data class Quad(
        val first: TextView,
        val second: FrameLayout,
        val third: TextView,
        val fourth: List<FilterItem>?
    )

    override fun onDestroyView() {
        super.onDestroyView()
        /**
         * After this, any use of binding throws until the view is created again.
         */
        _binding = null
    }
}
