/*
 * Bottom sheet opened from the tires screen's search: it shows the typed term, lets the user pick
 * brands, speed ratings and seasonal designations, and runs the search with the tires screen's
 * category, size and type choices, opening the tire search results.
 */
package com.syretor.atdmobileapp.ui.product.tires

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentTiresSearchBinding
import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandFragment

class TiresSearch : BottomSheetDialogFragment() {
    /**
     * Set from onCreateView to onDestroyView; the click handlers and observers assume it is
     * present.
     */
    var binding: FragmentTiresSearchBinding? = null
    private lateinit var mainViewModel: MainViewModel
    /**
     * Holds comma-joined text from MainViewModel; empty means no filter, and the row then shows
     * the all label.
     */
    private var speedRatings = ""
    private var seasonalDesignations = ""

    /**
     * Empty when the sheet was built without newInstance.
     */
    val searchTerm: String
        get() = arguments?.getString(SEARCH_TERM) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTiresSearchBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.termText.text = searchTerm
        binding!!.brandRow.setOnClickListener {
            // Shown on the activity's fragment manager, so the picker is not a child of this
            // sheet; its choices come back only through MainViewModel.
            TiresBrandFragment("tires").show(requireActivity().supportFragmentManager, "TiresBrandFragment")
        }
        binding!!.speedRatingRow.setOnClickListener {
            SpeedRatingFragment().show(requireActivity().supportFragmentManager, "SpeedRatingFragment")
        }
        binding!!.seasonRow.setOnClickListener {
            SeasonalDesignationFragment().show(requireActivity().supportFragmentManager, "SeasonalDesignationFragment")
        }
        // Only true relabels the brand row; the false posted when a product tab opens leaves the
        // row unchanged.
        mainViewModel.flagLiveData.observe(viewLifecycleOwner) { applied ->
            if (applied) {
                binding!!.brandRow.text = getString(R.string.brands_filter) + ": " + brandsLabel()
            }
        }
        // A null value is treated as empty, so the row shows the all label.
        mainViewModel.selectedSpeedRatings.observe(viewLifecycleOwner) { ratings ->
            speedRatings = ratings ?: ""
            binding!!.speedRatingRow.text = getString(R.string.speed_rating_filter) + ": " + speedRatings.ifEmpty { getString(R.string.all) }
        }
        mainViewModel.selectedSeasonalDesignations.observe(viewLifecycleOwner) { seasons ->
            seasonalDesignations = seasons ?: ""
            binding!!.seasonRow.text = getString(R.string.seasonal_designation_filter) + ": " + seasonalDesignations.ifEmpty { getString(R.string.all) }
        }
        // Built once per view, so choices made later on the tires screen do not appear until the
        // sheet's view is created again.
        binding!!.summaryText.text = summary()
        binding!!.searchButton.setOnClickListener { search() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun selectedBrands(): List<String> =
        (mainViewModel.selectedIdsB + mainViewModel.selectedIdsD).toList()

    private fun brandsLabel(): String = selectedBrands().joinToString().ifEmpty { getString(R.string.all) }

    // The tires screen's category, size and type choices, as shown under the rows
    private fun summary(): String {
        // Outside a TiresFragment host the summary is empty.
        val tires = parentFragment as? TiresFragment ?: return ""
        // Blank categories are dropped, and an empty category list yields null, so no empty part
        // appears. For example, categories A and an empty one, sizes B and no types give "A | B".
        return listOfNotNull(
            tires.selectedCategories?.filter { it.isNotEmpty() }?.joinToString()?.ifEmpty { null },
            tires.selectedSizes?.joinToString(),
            tires.selectedTypes?.joinToString()
        ).joinToString(" | ")
    }

    // Tires criteria: category and type (both categories of the product), brands, speed ratings and
    // seasons; the typed size terms go as the keyword.
    private fun search() {
        // Null when the sheet is not hosted by TiresFragment. The search then uses only brands,
        // speed ratings, seasons and the typed term, and no navigation happens.
        val tires = parentFragment as? TiresFragment
        val criteria = Criteria()
        criteria.productgroup = listOf("tires")
        tires?.selectedCategories?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }?.let { criteria.categories = it }
        // Types are lowercased and appended after any categories; orEmpty covers the case where no
        // category was set.
        tires?.selectedTypes?.takeIf { it.isNotEmpty() }?.let { criteria.categories = criteria.categories.orEmpty() + it.map { type -> type.lowercase() } }
        selectedBrands().takeIf { it.isNotEmpty() }?.let { criteria.brand = it.map { brand -> brand.lowercase() } }
        // Splits on a comma plus a space, so "H, V" becomes ["H", "V"]; values joined any other
        // way stay whole.
        speedRatings.takeIf { it.isNotEmpty() }?.let { criteria.speedrating = it.split(", ") }
        seasonalDesignations.takeIf { it.isNotEmpty() }?.let { criteria.seasonaldesignation = it.lowercase().split(", ") }
        // A typed size query takes precedence over the sizes picked in the size row.
        val sizes = tires?.typedSizeQuery ?: tires?.selectedSizes
        val request = ProductByCriteriaRequest(searchBy = sizes, criteria = criteria)
        // Sizes are joined by spaces, so [A, B] gives "A B"; no sizes, or an empty list, fall back
        // to the typed term.
        val keyword = sizes?.joinToString(" ")?.ifEmpty { null } ?: searchTerm
        val args = bundleOf(
            "type" to "productByCriteriaTires",
            "criteriaTires" to Gson().toJson(request),
            "keyword" to keyword,
            "categoryType" to "Search_Criteria"
        )
        // The sheet closes first, and then the tires screen's NavController opens the results.
        dismiss()
        tires?.findNavController()?.navigate(R.id.fragmentTireSearchResult, args)
    }

    companion object {
        const val SEARCH_TERM = "searchTerm"

        fun newInstance(searchTerm: String): TiresSearch = TiresSearch().apply {
            arguments = bundleOf(SEARCH_TERM to searchTerm)
        }
    }
}
