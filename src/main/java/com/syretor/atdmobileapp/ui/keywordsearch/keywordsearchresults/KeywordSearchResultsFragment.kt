/*
 * The search results screen. A keyword search (type "productByKeyword", the keyword under
 * "keyword") asks the products endpoint for the keyword; a vehicle search (type "vehicleSearch")
 * shows the fitment results MainViewModel holds; the other screens' product searches send their
 * criteria. The list can be narrowed by category tab, filter
 * and sort, the position, size and value pickers; each row adds to the cart or to a quote, opens
 * the product details or the visualizer. The cost toggles show or hide the product cost, the cart
 * badge counts the cart, and for a chosen vehicle the products are checked against it for the
 * visualizer. The listeners, observers and handlers split out of this screen do the work; the
 * view models come through the by-viewModels() lambdas split out of it.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentKeywordSearchResuktsBinding
import com.syretor.atdmobileapp.models.keywordsearch.Options
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordRequest
import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.models.productsearch.FilterOptions
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest
import com.syretor.atdmobileapp.models.vehicle.AddOnsRequest
import com.syretor.atdmobileapp.models.vehicle.Diameter
import com.syretor.atdmobileapp.models.vehicle.OEWheelSize
import com.syretor.atdmobileapp.models.vehicle.ProductByFitmentResponse
import com.syretor.atdmobileapp.models.vehicle.TrimOption
import com.syretor.atdmobileapp.models.vehicle.ProductByFitmentRequest
import com.syretor.atdmobileapp.models.vehicle.VehicleRequest
import com.syretor.atdmobileapp.models.vehiclevisualizer.canberenderedObject
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.PlaceOrderViewModel
import com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.RecentKeywordSearchViewModel
import com.syretor.atdmobileapp.ui.product.ProductViewModel
import com.syretor.atdmobileapp.ui.vehicle.VehicleViewModel
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KeywordSearchResultsFragment : Hilt_KeywordSearchResultsFragment() {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    // The listeners read the preferences through this call
    fun sharedPrefManager(): SharedPrefManager = sharedPrefManager

    var _binding: FragmentKeywordSearchResuktsBinding? = null
    val binding: FragmentKeywordSearchResuktsBinding
        get() = _binding!!

    lateinit var mainViewModel: MainViewModel
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var navControllerOfTheActivity: NavController? = null

    // The view models, each through its chain of owner, store and extras lambdas
    private val recentSearchOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, RecentSearchOwnerCast(ViewModelOwnerProvider(this))::invoke)
    val recentSearchViewModel: Lazy<RecentKeywordSearchViewModel> = createViewModelLazy(
        RecentKeywordSearchViewModel::class,
        RecentSearchStoreFromLazy(recentSearchOwner)::invoke,
        RecentSearchExtrasFromLazy(recentSearchOwner)::invoke
    )
    val recentKeywordSearchViewModel: RecentKeywordSearchViewModel by recentSearchViewModel

    private val quoteDetailsOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProvider(QuoteDetailsFragmentProducer(this)::invoke))
    val quoteDetailsViewModel: QuoteDetailsViewModel by createViewModelLazy(
        QuoteDetailsViewModel::class,
        ViewModelStoreProvider(quoteDetailsOwner),
        CreationExtrasProvider(quoteDetailsOwner)
    )

    private val productByKeywordOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, ProductByKeywordOwnerCast(ProductByKeywordOwnerProvider(this))::invoke)
    private val productByKeywordViewModel: ProductByKeywordViewModel by createViewModelLazy(
        ProductByKeywordViewModel::class,
        ProductByKeywordStoreFromLazy(productByKeywordOwner)::invoke,
        ProductByKeywordExtrasFromLazy(productByKeywordOwner)::invoke
    )

    private val searchOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, SearchOwnerCast(SearchFragmentProducer(this))::invoke)
    val searchViewModel: VehicleViewModel by createViewModelLazy(
        VehicleViewModel::class,
        SearchStoreFromLazy(searchOwner)::invoke,
        SearchExtrasFromLazy(searchOwner)::invoke
    )

    private val vehicleOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, VehicleOwnerCast(VehicleFragmentProducer(this))::invoke)
    private val vehicleViewModelLazy: Lazy<VehicleViewModel> = createViewModelLazy(
        VehicleViewModel::class,
        VehicleStoreFromLazy(vehicleOwner)::invoke,
        VehicleExtrasFromLazy(vehicleOwner)::invoke
    )

    private val productOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, ProductOwnerCast(ProductFragmentProducer(this))::invoke)
    private val productViewModelLazy: Lazy<ProductViewModel> = createViewModelLazy(
        ProductViewModel::class,
        ProductStoreFromLazy(productOwner)::invoke,
        ProductExtrasFromLazy(productOwner)::invoke
    )

    private val cutOffTimesOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, CutOffTimesOwnerCast(CutOffTimesFragmentProducer(this))::invoke)
    private val cutOffTimesViewModel: Lazy<CutOffTimesViewModel> = createViewModelLazy(
        CutOffTimesViewModel::class,
        CutOffTimesStoreFromLazy(cutOffTimesOwner)::invoke,
        CutOffTimesExtrasFromLazy(cutOffTimesOwner)::invoke
    )

    fun vehicleViewModel(): VehicleViewModel = vehicleViewModelLazy.value

    fun productViewModel(): ProductViewModel = productViewModelLazy.value

    // What is being searched, from the arguments
    var searchQuery: String? = null
    var searchType: String? = null
    var resultType: String? = null
    var category: String? = null
    var analyticsLabel: String? = null
    var badgeCount: String? = null

    // The products: all of the current search, and those on screen
    var mainProductList: List<Product> = emptyList()
    var productList: List<Product> = emptyList()
    var adapter: KeywordSearcheResultAdapter? = null

    // Category, picker, sort and filter state
    var searchCategory: String = "tires"
    var productType: String = "tires"
    var selectedPosition: String = "both"
    var selectedSize: String = ""
    var selectedValue: String = ""
    var currentSelectedValue: String = ""
    var suspensionFitmentValues: List<String> = emptyList()
    val heightList = ArrayList<String>()
    var sortOption: String? = null
    var currentSelectedSortOption: String? = null
    var sortFlag = false
    val sortFilter: FilterOptions?
        get() = mainViewModel.filterOptions
    var isStaggered = false
    var themeColor: Int = R.color.atd_primary

    // The chosen vehicle and the requests made for it
    var vehicleSize = OEWheelSize("", "")
    var diameter = Diameter("", "")
    var criteria = Criteria()
    var request = ProductByCriteriaRequest()
    var addOnsRequest = AddOnsRequest()
    var renderableKeys: ArrayList<String>? = null
    var renderableObjects: ArrayList<canberenderedObject>? = null
    private val tpmsFlag = MutableLiveData(false)
    private var descriptionObserved = false
    private var heightsRequested = false

    // The criteria search another screen opened this one with, if any
    var criteriaRequest: ProductByCriteriaRequest? = null

    // Product costs: shown or hidden by the user, and whether the user may see them at all
    var showCosts: Boolean? = null
    var costsRestricted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentKeywordSearchResuktsBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navControllerOfTheActivity = findNavController()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, KeywordSearchBackPressedCallback(this))

        searchQuery = arguments?.getString("keyword") ?: mainViewModel.searchQuery
        searchType = arguments?.getString("type") ?: "productByKeyword"
        category = arguments?.getString("category") ?: arguments?.getString("categoryType")
        analyticsLabel = searchQuery
        badgeCount = searchQuery
        isStaggered = arguments?.getBoolean("isStaggeredFitment", false) ?: false
        themeColor = if (sharedPrefManager.getWebsite() == "tirepros") R.color.tirepros_primary else R.color.atd_primary
        vehicleSize = OEWheelSize(sharedPrefManager.getSelectedOESize(), sharedPrefManager.getSelectedOESize())
        binding.sizeValue.text = vehicleSize.front
        binding.positionValue.text = selectedPosition
        val trimOption = Gson().fromJson(sharedPrefManager.getTrimOption(), TrimOption::class.java)
        addOnsRequest = AddOnsRequest(locationnumber = sharedPrefManager.getLocationNumber(), vehicleid = trimOption?.vehicleid)
        // The product searches of other screens hand their criteria over as JSON: under "barcode",
        // under "criteria<X>" for the type "productByCriteria<X>", or under the type itself
        criteriaRequest = listOf("barcode", "criteria" + searchType?.removePrefix("productByCriteria"), searchType)
            .firstNotNullOfOrNull { key -> key?.let { arguments?.getString(it) } }
            ?.let { json -> criteriaRequestOf(json) }
        request = ProductByCriteriaRequest(criteria = criteria, locationnumber = sharedPrefManager.getLocationNumber())

        adapter = KeywordSearcheResultAdapter(
            requireActivity(), ArrayList(), sharedPrefManager,
            ProductActionHandler(this), VisualizerSelectedAction(this), ProductSelectedAction(this),
            AddToCartAction(this), ShowDismissDialogAction(this), ShowTwoLineDialogAction(this)
        )
        binding.resultsList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultsList.adapter = adapter

        // Taps, by the action ids of KeywordSearchResultsActionListener
        binding.cartIcon.setOnClickListener(KeywordSearchResultsActionListener(this, 0))
        binding.productSearchButton.setOnClickListener(KeywordSearchResultsActionListener(this, 1))
        binding.backButton.setOnClickListener(KeywordSearchResultsActionListener(this, 2))
        binding.showCost.setOnClickListener(KeywordSearchResultsActionListener(this, 3))
        binding.hideCost.setOnClickListener(KeywordSearchResultsActionListener(this, 4))
        binding.selectValueButton.setOnClickListener(KeywordSearchResultsActionListener(this, 6))
        binding.categoryTabs.allResultsTextView.setOnClickListener(KeywordSearchResultsActionListener(this, 7))
        binding.fabShowFrontWheel.setOnClickListener(KeywordSearchResultsActionListener(this, 8))
        binding.fabShowBothWheel.setOnClickListener(KeywordSearchResultsActionListener(this, 8))
        binding.fabShowRearWheel.setOnClickListener(KeywordSearchResultsActionListener(this, 9))
        binding.filterButton.setOnClickListener(KeywordSearchResultsActionListener(this, 10))
        binding.sortButton.setOnClickListener(KeywordSearchResultsActionListener(this, 11))
        binding.categoryTabs.suspensionTextView.setOnClickListener(KeywordSearchResultsActionListener(this, 12))
        binding.categoryTabs.tpmsTextView.setOnClickListener(KeywordSearchResultsActionListener(this, 13))
        binding.positionValue.setOnClickListener(KeywordSearchResultsActionListener(this, 14))
        binding.changeVehicleButton.setOnClickListener(KeywordSearchResultsActionListener(this, 15))
        binding.categoryTabs.wheelsTextView.setOnClickListener(KeywordSearchResultsActionListener(this, 16))

        // Results of the keyword search, the quote and the cart
        productByKeywordViewModel.repository.productByKeywordResult
            .observe(viewLifecycleOwner, CallbackObserver(ProductByKeywordResultHandler(this), 11))
        productViewModel().productsRepository.productsByCriteriaResult
            .observe(viewLifecycleOwner, CallbackObserver(ProductsByCriteriaResultHandler(this), 10))
        // The vehicle's TPMS add-ons and suspension heights
        vehicleViewModel().vehiclesRepository.addOns.observe(viewLifecycleOwner, CallbackObserver(AddOnsResultHandler(this), 14))
        vehicleViewModel().vehiclesRepository.suspensionFitment.observe(viewLifecycleOwner, CallbackObserver(SuspensionFitmentResultHandler(this), 0))
        // The chosen vehicle's OE wheel diameter, for the visualizer
        vehicleViewModel().vehiclesRepository.installationSpec.observe(viewLifecycleOwner, CallbackObserver(InstallationSpecResultHandler(this), 12))
        // The vehicle's products asked again for a picked size
        vehicleViewModel().vehiclesRepository.productsByFitment.observe(viewLifecycleOwner, CallbackObserver(ProductsByFitmentResultHandler(this), 13))
        if (hasVehicle()) {
            val vehicle = VehicleRequest(sharedPrefManager.getYear(), sharedPrefManager.getMake(), sharedPrefManager.getModel(), sharedPrefManager.getTrim(), sharedPrefManager.getSubmodel())
            vehicleViewModel().getInstallationSpecForVehicle(ProductByFitmentRequest(sharedPrefManager.getLocationNumber(), vehicle))
        }
        vehicleViewModel().vehiclesRepository.suspensionFitment.observe(viewLifecycleOwner) {
            if (searchCategory == "suspension" && heightList.isNotEmpty()) fetchSuspensionFitmentValues()
        }
        quoteDetailsViewModel.quoteDetails.observe(viewLifecycleOwner, CallbackObserver(BindQuoteDetailsObserver(this), 7))
        recentKeywordSearchViewModel.getAllCartRecords()
            .observe(viewLifecycleOwner, CallbackObserver(BadgeCountUpdater(this), 1))

        // Choices made in the pickers, the filter and sort dialogs and the cart, from now on
        observeChanges(mainViewModel.selectedPositionLiveData, CallbackObserver(DropDownListenerForPosition(this), 2))
        observeChanges(mainViewModel.selectedValueLiveData, CallbackObserver(DropDownListenerForValue(this), 3))
        observeChanges(mainViewModel.filterSelectionCount, CallbackObserver(DropDownListenerForFilterOptions(this), 4))
        observeChanges(mainViewModel.selectedSizeLiveData, CallbackObserver(DropDownListenerForSize(this), 5))
        observeChanges(mainViewModel.sortOption, CallbackObserver(DropDownListenerForSortOption(this), 6))
        observeChanges(mainViewModel.sortOption, Observer<String> {
            currentSelectedSortOption = it
            sortFlag = true
        })
        observeChanges(mainViewModel.refreshCartCount, CallbackObserver(GetCartItemCountListener(this), 8))
        observeChanges(mainViewModel.navigationEvent, CallbackObserver(ContinueShoppingHandler(this), 9))

        // Whether the user may see product costs, and whether they chose to see them
        showCosts = !sharedPrefManager.isCostHidden()
        val permissions = ViewModelProvider(this)[PlaceOrderViewModel::class.java].permissionsRepository
        permissions.checkPermissionResult.observe(viewLifecycleOwner, KeywordSearchResultsObserver(this, 2))
        viewLifecycleOwner.lifecycleScope.launch {
            permissions.getCheckPermission(sharedPrefManager.getWebsite(), "VIEW_PRODUCT_COSTS")
        }

        resetTabColors()
        binding.categoryTabs.allResultsTextView.setTextColor(ContextCompat.getColor(requireContext(), themeColor))
        if (searchType == "vehicleSearch") {
            showVehicleSearch()
        } else {
            binding.searchTypeLabel.show()
            binding.searchTypeLabel.text = badgeCount
        }
        // Back from the product details the results of this search are shown again
        if (mainProductList.isEmpty()) {
            loadProducts(false, false)
        } else {
            showProducts(mainProductList)
        }
    }

    // Delivers only the values set after this call, not the one the LiveData already holds
    private fun <T> observeChanges(liveData: LiveData<T>, observer: Observer<in T>) {
        var skip = liveData.value != null
        liveData.observe(viewLifecycleOwner) {
            if (skip) {
                skip = false
            } else {
                observer.onChanged(it)
            }
        }
    }

    /**
     * Loads the current category: the wheels flag and the suspension flag pick the product type,
     * otherwise the selected tab's. A keyword search asks the server again; a vehicle search
     * shows the fitment results it holds, or asks them again for a picked size other than the OE.
     */
    fun loadProducts(isWheels: Boolean, isSuspension: Boolean) {
        productType = when {
            isWheels -> "wheels"
            isSuspension -> "suspension"
            else -> searchCategory
        }
        resultType = productType
        binding.progressBar.show()
        binding.emptyStateLayout.hide()
        if (searchType == "vehicleSearch" && selectedSize.isNotBlank() && selectedSize != vehicleSize.front) {
            val vehicle = VehicleRequest(sharedPrefManager.getYear(), sharedPrefManager.getMake(), sharedPrefManager.getModel(), sharedPrefManager.getTrim(), sharedPrefManager.getSubmodel(), wheeldiameter = selectedSize)
            vehicleViewModel().getProductByFitment(ProductByFitmentRequest(sharedPrefManager.getLocationNumber(), vehicle))
        } else if (searchType == "vehicleSearch") {
            showFitmentResults(mainViewModel.fitmentResponse)
        } else if (criteriaRequest != null) {
            productViewModel().getProductByCriteria(criteriaRequest!!)
        } else {
            val keywordRequest = ProductByKeywordRequest(
                sharedPrefManager.getLocationNumber(),
                searchQuery,
                Options(includerebates = "true", includemarketingprograms = "true")
            )
            ProductByKeywordViewModelGetProductByKeyword(productByKeywordViewModel, keywordRequest)()
        }
    }

    // A criteria search at this location, from a request's or a bare criteria's JSON
    private fun criteriaRequestOf(json: String): ProductByCriteriaRequest {
        val parsed = JsonParser.parseString(json).asJsonObject
        val request = if (parsed.has("criteria")) Gson().fromJson(parsed, ProductByCriteriaRequest::class.java)
        else ProductByCriteriaRequest(criteria = Gson().fromJson(parsed, Criteria::class.java))
        request.locationnumber = sharedPrefManager.getLocationNumber()
        request.options = Options(includerebates = "true", includemarketingprograms = "true")
        return request
    }

    // With no TPMS add-ons for the vehicle, the TPMS tab shows the search's own TPMS products
    fun loadDefaultProducts() {
        loadProducts(false, false)
    }

    /**
     * Shows the products of the current category (all of them on the tires tab; on the suspension
     * tab those of the picked height), in the chosen sort order, and checks them against the
     * chosen vehicle for the visualizer.
     */
    fun showProducts(products: List<*>) {
        val all = products.filterIsInstance<Product>()
        val shown = (if (searchCategory == "tires") all else all.filter { it.productgroup?.contains(searchCategory, true) == true })
            .filter { searchCategory != "suspension" || selectedValue.isBlank() || it.productspec.size?.takeWhile { c -> c.isDigit() || c == '.' } == selectedValue }
        mainProductList = all
        // The TPMS tab asks for the add-ons of the search's first product
        if (searchCategory != "tpms") addOnsRequest.atdproductnumber = all.firstOrNull()?.atdproductnumber
        productList = shown
        mainViewModel.products = shown
        binding.progressBar.hide()
        binding.itemsDisplayed.text = getString(R.string.items_displayed, shown.size.toString())
        if (shown.isEmpty()) {
            handleEmptyResults()
            return
        }
        setResultsVisible(true)
        adapter?.items?.clear()
        adapter?.items?.addAll(Common.filterAndSortProducts(sortOption, shown, null))
        adapter?.notifyDataSetChanged()
        checkVehicleFitment()
    }

    // The products of the first fitment at the selected position; at "both", those of every position
    fun showFitmentResults(response: ProductByFitmentResponse?) {
        val position = response?.fitments?.firstOrNull()?.fitmentresults?.firstOrNull()?.position
        val products = when (selectedPosition) {
            "front" -> position?.front?.products
            "rear" -> position?.rear?.products
            else -> listOfNotNull(position?.both?.products, position?.front?.products, position?.rear?.products).flatten()
        }
        showProducts(products.orEmpty())
    }

    fun handleEmptyResults() {
        binding.progressBar.hide()
        setResultsVisible(false)
        binding.itemsDisplayed.text = getString(R.string.items_displayed, "0")
        adapter?.items?.clear()
        adapter?.notifyDataSetChanged()
    }

    fun setResultsVisible(visible: Boolean) {
        if (visible) {
            binding.resultsList.show()
            binding.resultsHeader.show()
            binding.emptyStateLayout.hide()
        } else {
            binding.resultsList.hide()
            binding.emptyStateLayout.show()
            binding.noResultsTitle.show()
            binding.noResultsMessage.show()
        }
    }

    // The vehicle the results were searched for, and its position and size pickers
    fun showVehicleSearch() {
        binding.searchTypeLabel.show()
        binding.searchTypeLabel.text = listOf(sharedPrefManager.getYear(), sharedPrefManager.getMake(), sharedPrefManager.getModel())
            .filterNot { it.isNullOrBlank() }.joinToString(" ")
        binding.shopByPositionLayout.show()
        binding.changeVehicleButton.show()
        if (isStaggered) {
            binding.fabShowFrontWheel.show()
            binding.fabShowRearWheel.show()
        } else {
            binding.fabShowBothWheel.show()
        }
    }

    private fun hasVehicle(): Boolean =
        !sharedPrefManager.getYear().isNullOrBlank() && sharedPrefManager.getMake().isNotBlank()

    // For a chosen vehicle, asks which of the tires or wheels on screen can be shown on it
    private fun checkVehicleFitment() {
        if (!hasVehicle() || !(productType == "tires" || productType == "wheels")) {
            return
        }
        val description = listOf(sharedPrefManager.getYear(), sharedPrefManager.getMake(), sharedPrefManager.getModel(), sharedPrefManager.getTrim())
            .filterNot { it.isNullOrBlank() }.joinToString(" ")
        val result = vehicleViewModel().getVehicleDescription(description)
        if (!descriptionObserved) {
            descriptionObserved = true
            result.observe(viewLifecycleOwner, KeywordSearchResultsObserver(this, 1))
        }
    }

    fun getTpmsFlag(): LiveData<Boolean> = tpmsFlag

    // TPMS results: the vehicle buttons depend on whether a vehicle is chosen
    fun prepareTpmsLayout() {
        tpmsFlag.value = hasVehicle()
        binding.filterButton.hide()
    }

    fun finishTpmsLayout() {
        binding.shopByPositionLayout.hide()
        binding.filterButton.hide()
    }

    fun setupFilterView(view: View) {
        view.show()
        view.setOnClickListener(KeywordSearchResultsActionListener(this, 15))
    }

    fun prepareWheelSearch() {
        binding.positionValue.text = selectedPosition
        if (searchType == "vehicleSearch") {
            binding.shopByPositionLayout.show()
        }
    }

    // The suspension heights of the chosen vehicle, as the values of the value picker
    fun fetchSuspensionFitmentValues() {
        suspensionFitmentValues = heightList.distinct()
        if (suspensionFitmentValues.isNotEmpty()) {
            currentSelectedValue = suspensionFitmentValues[0]
            if (selectedValue.isBlank()) selectedValue = suspensionFitmentValues[0]
            binding.selectValueButton.text = "${suspensionFitmentValues[0]}\""
            binding.selectValueButton.show()
            loadProducts(false, true)
        } else {
            // The chosen vehicle's heights are asked for once; they arrive in heightList
            val vehicleId = addOnsRequest.vehicleid
            if (!heightsRequested && vehicleId != null) {
                heightsRequested = true
                vehicleViewModel().getSuspensionFitmentVehicle(vehicleId)
            }
            loadProducts(false, true)
        }
    }

    fun resetTabColors() {
        val color = ContextCompat.getColor(requireContext(), R.color.secondryText)
        binding.categoryTabs.allResultsTextView.setTextColor(color)
        binding.categoryTabs.wheelsTextView.setTextColor(color)
        binding.categoryTabs.suspensionTextView.setTextColor(color)
        binding.categoryTabs.tpmsTextView.setTextColor(color)
    }

    // A new category or vehicle choice drops the filter selections and the sort order
    fun resetFilters() {
        refreshFilters()
        sortOption = null
        sortFlag = false
        binding.shopByVoltage.hide()
        binding.filterButton.show()
    }

    // The filter selections no longer match a changed product set
    fun refreshFilters() {
        mainViewModel.updateFilterOptions(FilterOptions())
        binding.filterCount.hide()
        binding.filterCountBadge.hide()
    }

    fun refreshProducts(filterChangeInvolvesOnlyWheels: Boolean, isValueSelected: Boolean) {
        if (isValueSelected) {
            loadProducts(false, true)
        } else {
            loadProducts(filterChangeInvolvesOnlyWheels, false)
        }
    }

    fun showView(view: View) {
        view.show()
    }

    fun revealView(view: View) {
        view.alpha = 0f
        view.show()
        view.animate().alpha(1f).setDuration(200).start()
    }

    // Ends the hide cost intro: the toggle it pointed at gives way to show cost
    fun highlightView(view: View) {
        (view as? TextView)?.text = getString(R.string.hide_cost)
        view.hide()
        revealView(binding.showCost)
    }

    fun navigateBack() {
        mainViewModel.updateFilterOptions(FilterOptions())
        findNavController().popBackStack()
    }

    fun goBackToCreditCard() {
        navigateBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        descriptionObserved = false
        _binding = null
    }
}
