/*
 * Shows a landscape vehicle-render screen for the vehicle stored in shared preferences, with one
 * wheel, tire, TPMS or suspension product at a time, its specifications, stock counts and prices,
 * and size filters. onCreateView reads the vehicle and the navigation arguments, tints controls by
 * website, builds the wheel diameter filter list, starts a paint scheme request and a suspension
 * fitment search, and attaches listeners. onViewCreated then registers LiveData observers, many
 * through helper classes that receive the fragment itself. displayProducts and bindProduct fill
 * the product panel and call loadRenderImage, which picks a render side from renderedObjects and
 * has getVehicleImage load the picture with Glide; most fields, such as productList, filteredList,
 * selectedProductIndex, atdProductNumber, renderSide and addOnsRequest, are mutable state shared
 * by these methods and the helpers. onDestroyView cancels suspensionJob and restores portrait
 * orientation.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentViewVisualizeBinding
import com.syretor.atdmobileapp.di.BackendUrlInterceptor
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest
import com.syretor.atdmobileapp.models.vehicle.AddOnsRequest
import com.syretor.atdmobileapp.models.vehicle.ProductByFitmentRequest
import com.syretor.atdmobileapp.models.vehicle.TrimOption
import com.syretor.atdmobileapp.models.vehicle.VehicleRequest
import com.syretor.atdmobileapp.models.vehiclevisualizer.canberenderedObject
import com.syretor.atdmobileapp.models.keywordsearch.Options
import com.syretor.atdmobileapp.models.keywordsearch.Price
import com.syretor.atdmobileapp.models.keywordsearch.Availability
import com.syretor.atdmobileapp.models.keywordsearch.Images
import com.syretor.atdmobileapp.models.keywordsearch.Productspec
import com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.RecentKeywordSearchViewModel
import com.syretor.atdmobileapp.ui.product.ProductViewModel
import com.syretor.atdmobileapp.ui.vehicle.VehicleViewModel
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.FirebaseAnalyticsManager
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.gone
import com.syretor.atdmobileapp.utils.invisible
import com.syretor.atdmobileapp.utils.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.syretor.atdmobileapp.models.vehiclevisualizer.Scheme

@AndroidEntryPoint
class ViewVisualizeFragment : Hilt_ViewVisualizeFragment() {

    lateinit var binding: FragmentViewVisualizeBinding
    /**
     * Runs on the IO dispatcher and is not tied to the view lifecycle; the only job launched on it
     * is kept in suspensionJob so that onDestroyView can cancel it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Assigned by makeSuspensionFitmentApiCall, which onCreateView always calls; onDestroyView
     * cancels it, so that call must happen before the view is destroyed or the lateinit read
     * throws.
     */
    lateinit var suspensionJob: Job
    /**
     * Unsynchronized lazies handed to the view model factories below; each is resolved only when
     * its matching view model is first read.
     */
    private val vehicleOwner = lazy(LazyThreadSafetyMode.NONE, VehicleOwnerSupplier(VehicleFragmentSupplier(this)))
    private val productOwner = lazy(LazyThreadSafetyMode.NONE, ProductOwnerSupplier(ProductFragmentSupplier(this)))
    private val recentKeywordSearchOwner = lazy(LazyThreadSafetyMode.NONE, RecentKeywordSearchOwnerSupplier(RecentKeywordSearchFragmentSupplier(this)))
    /**
     * Created lazily from the ViewModelStore and CreationExtras produced by the supplier classes
     * given vehicleOwner, so the first read of vehicleViewModel also resolves vehicleOwner.
     */
    val vehicleViewModel: VehicleViewModel by createViewModelLazy(VehicleViewModel::class, { VehicleAndProductStoreSupplier(vehicleOwner)() as ViewModelStore }, { VehicleAndProductExtrasSupplier(vehicleOwner)() as CreationExtras })
    /**
     * Kept as a plain Lazy rather than a delegate, so callers read it through
     * productViewModel.value.
     */
    val productViewModel: Lazy<ProductViewModel> = createViewModelLazy(ProductViewModel::class, { VehicleAndProductStoreSupplier(productOwner)() as ViewModelStore }, { VehicleAndProductExtrasSupplier(productOwner)() as CreationExtras })
    lateinit var mainViewModel: MainViewModel
    val recentKeywordSearchViewModel: RecentKeywordSearchViewModel by createViewModelLazy(RecentKeywordSearchViewModel::class, { RecentKeywordSearchStoreSupplier(recentKeywordSearchOwner)() as ViewModelStore }, { RecentKeywordSearchExtrasSupplier(recentKeywordSearchOwner)() as CreationExtras })
    /**
     * One request object reused across calls: bindProduct stores the first listed product's number
     * in it, and setupTpms adds location and vehicle id before asking for add-ons.
     */
    private val addOnsRequest: AddOnsRequest = AddOnsRequest()
    val criteria: Criteria = Criteria()
    val productByCriteriaRequest: ProductByCriteriaRequest = ProductByCriteriaRequest()
    /**
     * Set to an empty list in onCreateView; displayProducts dereferences it with !!, and the wheel
     * diameter listener treats an empty list as nothing to render.
     */
    var productList: ArrayList<Product>? = null
    /**
     * Read by displayProducts after the first load, so it must be assigned before any later call
     * reaches that branch.
     */
    lateinit var filteredList: List<Product>
    /**
     * While it is 0, populateSizeSpinner puts an entry named after oeSize at the head of the wheel
     * filter items.
     */
    var selectedFilterIndex: Int = 0
    /**
     * Lowercased into the fitment request's vehicle position; a wheel search overwrites it with
     * selectedPos.
     */
    var position: String? = "Front"
    val suspensionFitments = ArrayList<String>()
    var suspensionProducts: ArrayList<Scheme>? = null
    /**
     * Empty until a suspension size is chosen; sent as the only suspensionsize criterion of a
     * suspension search.
     */
    var suspensionSize: String = ""
    var tireFilterItems: ArrayList<FilterItem>? = null
    lateinit var suspensionAdapter: SuspentionAdapter
    /**
     * "All Sizes" means no diameter is put into a fitment request.
     */
    var wheelDiameterFilter: String? = "All Sizes"
    /**
     * Compared exactly with "Front", "Rear" and "both" to pick which diameter options are offered.
     */
    private var selectedPos: String? = ""
    lateinit var tireSizeAdapter: TireSizeAdapter
    /**
     * populateSizeSpinner adds it as the first wheel filter entry, and a suspension pick equal to
     * it triggers a new paint scheme request.
     */
    private var oeSize: String? = ""
    private var oeDiameter: String? = ""
    /**
     * Product kind from the arguments; it picks the highlighted tab, the observers registered and
     * the spec layout, and setupTpms rewrites it to "TPMS".
     */
    var type: String? = ""
    var paintColor: String? = ""
    private var loadCount = 0 //this variable is used to track the initial load
    /**
     * Side set by loadRenderImage for the next render; getVehicleImage uses "Side" when it is
     * empty and clears it after each request.
     */
    private var renderSide: String = ""
    /**
     * Index into whichever list bindProduct receives; displayProducts sets it on the first load to
     * the entry whose number matches atdProductNumber.
     */
    var selectedProductIndex = 0
    /**
     * Products the render can show; loadRenderImage looks the current number up here, and while it
     * is null no image request is made.
     */
    var renderedObjects: ArrayList<canberenderedObject>? = null
    /**
     * Makes the fitment observer apply the default tab state only once, on its first non-TPMS
     * result.
     */
    var hasLoaded: Boolean = false
    var vehicleConfigId: String? = null
    /**
     * Starts as the "atdproductnumber" argument; bindProduct later overwrites it with the number
     * used in the render URL.
     */
    var atdProductNumber: String? = null
    /**
     * Tint for tabs, icons and texts; changed to Dark_Green only for the "tirepros" website.
     */
    var colorRes: Int = R.color.tiresBackgroundTint
    var vehicleRequest: VehicleRequest? = null
    lateinit var colorsAdapter: ColorsSchemaAdapter
    var trimOption: TrimOption? = null
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var imageDialog: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //force the screen to be landscape
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Takes effect only when the fragment already has a dialog here; otherwise the safe calls
        // skip it.
        dialog?.window?.setBackgroundDrawableResource(R.color.white)

        // Keeps this instance across configuration changes, which onResume checks through
        // retainInstance.
        setRetainInstance(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_view_visualize, container, false)

        // The layout is inflated by hand and then bound, so binding and the returned view are the
        // same tree.
        binding = FragmentViewVisualizeBinding.bind(view)

        // Scoped to the activity, so this view model and its lists are shared with the activity's
        // other fragments.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        firebaseAnalytics=FirebaseAnalyticsManager.getAnalytics(requireContext())
        // Reset on each view creation, so a rebuilt view starts with no products.
        productList = ArrayList()
        // Built from the stored year, make, model, trim and submodel; it feeds the vehicle name
        // and the results headers.
        vehicleRequest = VehicleRequest(
            sharedPrefManager.getYear(),
            sharedPrefManager.getMake(),
            sharedPrefManager.getModel(),
            sharedPrefManager.getTrim(),
            sharedPrefManager.getSubmodel()
        )
        // Parsed from the stored JSON; setupTpms reads its vehicleid for the add-ons request.
        trimOption = Gson().fromJson(sharedPrefManager.getTrimOption(), TrimOption::class.java)
        println("vehicle Data visualizer: $vehicleRequest")
        type = arguments?.getString("type")
        // Bundle.getInt returns 0 for a missing key, so oeDiameter is then "0" and every larger
        // diameter gets a plus label.
        oeDiameter = arguments?.getInt("oeDia").toString()
        oeSize = arguments?.getString("oeSize")
        selectedPos = arguments?.getString("selectedPos")

        // Year, make, model and trim joined by spaces; a null part prints as "null".
        binding.vehicleNameText.text = "${vehicleRequest?.year} ${vehicleRequest?.make} ${vehicleRequest?.model} ${vehicleRequest?.trim}"
        vehicleConfigId = arguments?.getString("vehicleConfigurationID")
        atdProductNumber = arguments?.getString("atdproductnumber")


        //color code for branches
        if (sharedPrefManager.getWebsite().equals("atdonline", ignoreCase = false)) {
            // The website match is exact and case-sensitive; any other value keeps the default
            // tint from the field.
            colorRes = R.color.tiresBackgroundTint

        } else if (sharedPrefManager.getWebsite().equals("tirepros", ignoreCase = false)) {
            colorRes = R.color.Dark_Green
        }
        //color changes
        if (colorRes == R.color.Dark_Green) {
            binding.tiresTab.setBackgroundResource(R.drawable.circle_background_green)
            binding.wheelsTab.setBackgroundResource(R.drawable.circle_background_green)
            binding.suspensionTab.setBackgroundResource(R.drawable.circle_background_green)
            binding.tpmsTab.setBackgroundResource(R.drawable.circle_background_green)
            binding.quantityEditText.setBackgroundResource(R.drawable.circle_background_green)
            binding.detailsIcon.setBackgroundResource(R.drawable.circle_background_green)
            binding.previousButton.setBackgroundResource(R.drawable.button_background_green)
            binding.nextButton.setBackgroundResource(R.drawable.button_background_green)
            binding.productDetailsButton.setBackgroundResource(R.drawable.button_background_green)

        } else {
            binding.tiresTab.setBackgroundResource(R.drawable.circle_background)
            binding.wheelsTab.setBackgroundResource(R.drawable.circle_background)
            binding.suspensionTab.setBackgroundResource(R.drawable.circle_background)
            binding.tpmsTab.setBackgroundResource(R.drawable.circle_background)
            binding.quantityEditText.setBackgroundResource(R.drawable.circle_background)
            binding.detailsIcon.setBackgroundResource(R.drawable.circle_background)
            binding.previousButton.setBackgroundResource(R.drawable.button_background)
            binding.nextButton.setBackgroundResource(R.drawable.button_background)
            binding.productDetailsButton.setBackgroundResource(R.drawable.button_background)

        }

        // Every tab icon first gets colorRes; the when below then marks the tab for the current
        // type with a filled background and a white icon.
        binding.tiresTab.imageTintList =
            ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.wheelsTab.imageTintList =
            ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.suspensionTab.imageTintList =
            ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.tpmsTab.imageTintList =
            ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.suspensionDropdownIcon.imageTintList =
            ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.diameterDropdownIcon.imageTintList =
            ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.detailsIcon.imageTintList =
            ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.increaseQuantityButton.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.decreaseQuantityButton.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.productDetailsButton.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.addToCartButton.setTextColor(ContextCompat.getColorStateList(requireContext(), colorRes))
        binding.previousButton.setTextColor(ContextCompat.getColorStateList(requireContext(), colorRes))
        binding.nextButton.setTextColor(ContextCompat.getColorStateList(requireContext(), colorRes))
        binding.productNameText.setTextColor(ContextCompat.getColorStateList(requireContext(), colorRes))
        binding.quantityEditText.setTextColor(ContextCompat.getColorStateList(requireContext(), colorRes))
        binding.specificationsButton.setTextColor(ContextCompat.getColorStateList(requireContext(), colorRes))
        binding.priceDetailsButton.setTextColor(ContextCompat.getColorStateList(requireContext(), colorRes))


        when (type) {

            "wheels" -> {
                binding.wheelsTab.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), colorRes)
                binding.wheelsTab.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.white)
                // Clearing the background tint unmarks the tires tab, the only other tab this
                // block changes.
                binding.tiresTab.backgroundTintList = null
                binding.tiresTab.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), colorRes)


            }

            "tires" -> {
                binding.tiresTab.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), colorRes)
                binding.tiresTab.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.white)
            }

            "TPMS" -> {
                binding.tpmsTab.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), colorRes)
                binding.tpmsTab.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.white)
                binding.tiresTab.backgroundTintList = null
                binding.tiresTab.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), colorRes)
            }

            "tpms" -> {
                binding.tpmsTab.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), colorRes)
                binding.tpmsTab.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.white)
                binding.tiresTab.backgroundTintList = null
                binding.tiresTab.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), colorRes)
            }

            "suspension" -> {
                binding.suspensionTab.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), colorRes)
                binding.suspensionTab.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.white)
                binding.tiresTab.backgroundTintList = null
                binding.tiresTab.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), colorRes)
            }
        }

        /**
         * Populate the selected position wheel diameter options in an adapter to show in the spinner
         * */

        val optionsStr: TrimOption = Gson().fromJson(sharedPrefManager.getTrimOption(), TrimOption::class.java)
        // Becomes null when no position list exists; the sort and the "All Sizes" prefix below
        // both handle null.
        var wheelDia: List<String>? = emptyList()
        val filtered = mutableListOf<FilterItem>()

        // Each position entry contributes its diameters for the chosen side and the lists are
        // joined, so duplicates can occur; any other selectedPos leaves the list empty and only
        // "All Sizes" is offered.
        when (selectedPos) {
            "Front" -> {
                wheelDia =
                    optionsStr.position?.mapNotNull { it.front?.wheeldiameteroptions?.wheeldiameter }
                        ?.flatten()
            }

            "Rear" -> {
                wheelDia =
                    optionsStr.position?.mapNotNull { it.rear?.wheeldiameteroptions?.wheeldiameter }
                        ?.flatten()
            }

            "both" -> {
                wheelDia =
                    optionsStr.position?.mapNotNull { it.both?.wheeldiameteroptions?.wheeldiameter }
                        ?.flatten()
            }

        }
        // sort the diameters numerically
        wheelDia = wheelDia?.sortedBy { it.toDouble() }
        // "All Sizes" always comes first, so index 0 means no diameter filter.
        val wheelDiametersWithAll = listOf("All Sizes") + (wheelDia ?: emptyList())

        //format the wheel diameter using this logic
        for (item in wheelDiametersWithAll) {
            val filterItem = FilterItem()

            if (item == "All Sizes") {
                filterItem.name = item
                filtered.add(filterItem)
            } else {
                // Each diameter must parse as a number; its whole part is used for the plus
                // difference.
                val size = item.toDouble()
                val sizeInt = size.toInt()

                // The OE match compares text with oeDiameter, which holds an integer's text. With
                // oeDiameter "18": "17" gives 17", "18" gives 18" (OE), "20" gives 20" (+2), and
                // "18.5" gives 18.5" since 18 is not greater than 18.
                if (item == oeDiameter) {
                    filterItem.name = "$item\" (OE)"
                } else if (sizeInt > oeDiameter!!.toInt()) {
                    filterItem.name = "$item\" (+${sizeInt - oeDiameter!!.toInt()})"
                } else {
                    filterItem.name = "$item\""
                }
                filtered.add(filterItem)
            }
        }

        // mutableListOf creates an ArrayList on the JVM, so the cast holds; populateSizeSpinner
        // reads this list back.
        mainViewModel.wheelDiameterItems = filtered as ArrayList<FilterItem>
        // Runs before the type-specific setup, so it shows wheel items for "wheels" and whatever
        // tireSizeItems holds for "tires".
        populateSizeSpinner()

        /**
         * fetch the renderable products for the vehicle configuration id
         * */
        fetchRenderableProducts()

        //for suspension
        makeSuspensionFitmentApiCall()
        applySuspensionFitment()

        // Picks here only trigger a new paint scheme request; placeholder entries are just logged.
        binding.suspensionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedSize = binding.suspensionSpinner.selectedItem.toString()

                // Compared by value; "" matches the first branch even when oeSize is also empty,
                // and the oeSize branch and the else branch do the same thing.
                when (selectedSize){
                    "", "Default Suspension" ,"None Selected"->{
                        Log.e(TAG, "onItemSelected: $selectedSize")
                    }
                    oeSize->{
                        fetchRenderableProducts()

                    }
                    else->{
                        fetchRenderableProducts()

                    }
                }


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // back button
        binding.previousButton.setOnClickListener(ViewVisualizeClickListener(this, 6))

        // next button
        binding.nextButton.setOnClickListener(ViewVisualizeClickListener(this, 0))

        //To add and remove the quantity

        val mQuantity = Ref.IntRef()
        // The edit text's initial content must be an integer, or toInt throws while the view is
        // created. Both quantity listeners share this IntRef, so an increase and a later decrease
        // act on one counter.
        mQuantity.element = binding.quantityEditText.text.toString().toInt()
        binding.increaseQuantityButton.setOnClickListener(QuantityClickListener(mQuantity, this, 0))
        binding.decreaseQuantityButton.setOnClickListener(QuantityClickListener(mQuantity, this, 1))

        // bindProduct later replaces this listener with one bound to the shown product list.
        binding.addToCartButton.setOnClickListener(ViewVisualizeClickListener(this, 7))

        //for the product types
        binding.tiresTab.setOnClickListener(ViewVisualizeClickListener(this, 8))
        // Each tab and button gets the same listener class with a different action code that
        // selects its behavior.
        binding.wheelsTab.setOnClickListener(ViewVisualizeClickListener(this, 9))
        binding.tpmsTab.setOnClickListener(ViewVisualizeClickListener(this, 10))
        binding.suspensionTab.setOnClickListener(ViewVisualizeClickListener(this, 1))
        binding.detailsIcon.setOnClickListener(ViewVisualizeClickListener(this, 2))

        binding.specificationsButton.setOnClickListener(ViewVisualizeClickListener(this, 3))

        binding.priceDetailsButton.setOnClickListener(ViewVisualizeClickListener(this, 5))
        binding.colorSpinner.onItemSelectedListener = ColorSchemeSelectedListener(this)



        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the suspension fitment coroutine, since coroutineScope is not bound to the view
        // and would keep it running.
        suspensionJob.cancel()
        // Clears the activity-wide lastQuery whenever this view goes away.
        mainViewModel.lastQuery = ""
        //force the screen to be portrait after exiting the visualizer
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog
        // Only a retained instance that has a dialog clears the dismiss message, so dismissing
        // that dialog no longer posts it.
        if (dialog != null && retainInstance) {
            dialog.setDismissMessage(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered first, so the renderable-product observers exist before the fitment and paint
        // scheme observers below.
        observeProducts()

        // Two observers watch productsByFitment: a FitmentResultHandler and the inline one below,
        // which only hides the progress bar and sets tab states.
        vehicleViewModel.vehiclesRepository.productsByFitment.observe(viewLifecycleOwner, ViewVisualizeObserver(FitmentResultHandler(this), 7))
        vehicleViewModel.vehiclesRepository.productsByFitment.observe(viewLifecycleOwner, ViewVisualizeObserver({
            binding.progressBar.gone()

            // The value's text decides: "tpms" in any case disables the wheels tab and enables
            // tires every time; any other value does so only the first time, guarded by hasLoaded.
            if (it.toString().equals("tpms", ignoreCase = true)) {
                binding.wheelsTab.isClickable = false
                binding.wheelsTab.alpha = 0.5f
                binding.tiresTab.isClickable = true
                binding.tiresTab.alpha = 1.0f

            } else {
                if (!hasLoaded) {
                    binding.wheelsTab.alpha = 0.5f
                    binding.wheelsTab.isClickable = false
                    binding.tiresTab.alpha = 1.0f
                    binding.tiresTab.isClickable = true

                    hasLoaded = true
                }

            }

        },0))


        vehicleViewModel.descriptionRepository.paintSchemeResult.observe(viewLifecycleOwner, ViewVisualizeObserver2(this, 0))

        // Only one product kind is set up: wheels watch wheelProductList, tires and TPMS run their
        // setup methods, and "suspension" registers nothing here.
        if (type.equals("wheels", ignoreCase = true)) {
            mainViewModel.wheelProductList.observe(viewLifecycleOwner, ViewVisualizeObserver2(this, 3))
        } else if (type.equals("tires", ignoreCase = true)) {

            setupTires()

        } else if (type.equals("TPMS", ignoreCase = true)) {

            setupTpms()
        }

        //for wheel diameter filter
        binding.wheelDiameterSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                wheelDiameterFilter = binding.wheelDiameterSpinner.selectedItem.toString()

                if (productList?.isNotEmpty() == true) {
                    if (!oeSize.isNullOrEmpty() && oeSize.equals(wheelDiameterFilter, ignoreCase = true)
                    ) {
                        //filter with oeSize

                        loadRenderImage(
                            oeSize
                        )

                    } else {
                        //filter with wheelDiameterFilter
                        loadRenderImage(
                            wheelDiameterFilter
                        )
                    }

                } else {
                    Log.e(TAG, "onItemSelected wheelDiameterFilter Error: ", )
                }



            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The size picks are handled by ItemSelectedListener (wheel, tire and suspension sizes with
        // their analytics); it replaces the listener above.
        binding.wheelDiameterSpinner.onItemSelectedListener = ItemSelectedListener(this)

        // Both this observer and SuspensionFitmentResultHandler, registered at the end, receive
        // each suspensionFitment value.
        vehicleViewModel.vehiclesRepository.suspensionFitment.observe(viewLifecycleOwner, ViewVisualizeObserver({
            binding.progressBar.gone()

            // Only the texts "yes" and "no" raise an alert; any other value just hides the
            // progress bar.
            when (it) {
                "yes" -> {
                    Common.alertError(
                        requireContext(),
                        "There is no wheel available for this vehicle with current filtering, would you like to remove filtering to show available wheels for this application?"
                    )

                }

                "no" -> {

                    Common.alertError(
                        requireContext(), "There is no product available for this vehicle"
                    )
                }
            }


        },1))

        // Same "yes" and "no" alerts as the suspension observer, here for
        // productsByCriteriaResult.
        productViewModel.value.productsRepository.productsByCriteriaResult.observe(viewLifecycleOwner, ViewVisualizeObserver({
            binding.progressBar.gone()

            when (it) {
                "yes" -> {
                    Common.alertError(
                        requireContext(),
                        "There is no wheel available for this vehicle with current filtering, would you like to remove filtering to show available wheels for this application?"
                    )

                }

                "no" -> {

                    Common.alertError(
                        requireContext(), "There is no product available for this vehicle"
                    )
                }
            }


        },2))


        // Add-on results always hide the progress bar that setupTpms shows; AddOnsResultHandler
        // also receives them below.
        vehicleViewModel.vehiclesRepository.addOns.observe(viewLifecycleOwner, ViewVisualizeObserver({
            binding.progressBar.gone()
        },3))

        // The wheels the search found renderable (CanBeRendered), the TPMS tab's results and
        // the suspension heights, each handled by its helper.
        if (type.equals("wheels", ignoreCase = true)) mainViewModel.possibleTypes.observe(viewLifecycleOwner, ViewVisualizeObserver2(this, 1))
        vehicleViewModel.vehiclesRepository.addOns.observe(viewLifecycleOwner, ViewVisualizeObserver(AddOnsResultHandler(this), 4))
        productViewModel.value.productsRepository.productsByCriteriaResult.observe(viewLifecycleOwner, ViewVisualizeObserver(ProductsByCriteriaResultHandler(this), 5))
        vehicleViewModel.vehiclesRepository.suspensionFitment.observe(viewLifecycleOwner, ViewVisualizeObserver(SuspensionFitmentResultHandler(this), 6))

    }

    fun makeSuspensionFitmentApiCall() {
        // Launches on the IO scope but switches straight to the main thread, because
        // fetchFitmentProducts shows the progress bar.
        suspensionJob = coroutineScope.launch {
            withContext(Dispatchers.Main) {
                // Not a wheel search; while suspensionSize is still empty, as on the first call,
                // no wheel diameter is sent.
                fetchFitmentProducts(this@ViewVisualizeFragment, false, true, suspensionSize)
            }
        }
    }

    /**
     * Hides the size and suspension filters (invisible, so they keep their space), marks the TPMS
     * tab, sets type to "TPMS" and asks for the vehicle's add-ons; the progress bar stays until
     * the addOns observer hides it.
     */
    fun setupTpms() {
        binding.progressBar.visible()
        binding.sizeFilterTitle.invisible()
        binding.wheelDiameterSpinner.invisible()
        binding.suspensionFilterTitle.invisible()
        binding.suspensionSpinner.invisible()
        binding.suspensionDropdownIcon.invisible()
        binding.diameterDropdownIcon.invisible()

        binding.tiresTab.backgroundTintList = null
        binding.tiresTab.imageTintList = ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.wheelsTab.imageTintList = ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.wheelsTab.backgroundTintList = null
        binding.tpmsTab.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
        binding.tpmsTab.backgroundTintList = ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.suspensionTab.imageTintList = ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.suspensionTab.backgroundTintList = null

        type = "TPMS"
        binding.optionsLabel.gone()

        // The request still carries any atdproductnumber that bindProduct stored earlier.
        addOnsRequest.locationnumber = sharedPrefManager.getLocationNumber()
        addOnsRequest.vehicleid = trimOption?.vehicleid
        vehicleViewModel.getAddOnsForVehicle(addOnsRequest)
        println("addOnsRequest ==> $addOnsRequest")
    }

    /**
     * Shows both filters, relabels the size filter for tires and marks the tires tab; the
     * observers it adds rebuild the size spinner on each tireFilters change and pass tire products
     * to ViewVisualizeObserver2 with code 4.
     */
    fun setupTires() {
        binding.sizeFilterTitle.visible()
        binding.wheelDiameterSpinner.visible()
        binding.suspensionFilterTitle.visible()
        binding.suspensionSpinner.visible()
        binding.suspensionDropdownIcon.visible()
        binding.diameterDropdownIcon.visible()
        binding.sizeFilterTitle.text = resources.getString(R.string.tire_size)

        binding.tiresTab.backgroundTintList = ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.tiresTab.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
        binding.wheelsTab.imageTintList = ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.wheelsTab.backgroundTintList = null
        binding.tpmsTab.imageTintList = ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.tpmsTab.backgroundTintList = null
        binding.suspensionTab.imageTintList = ContextCompat.getColorStateList(requireContext(), colorRes)
        binding.suspensionTab.backgroundTintList = null

        mainViewModel.tireFilters.observe(viewLifecycleOwner, ViewVisualizeObserver({ populateSizeSpinner() }, 4))
        mainViewModel.tireProductList.observe(viewLifecycleOwner, ViewVisualizeObserver2(this, 4))
    }

    /**
     * Rebuilds the size spinner from the activity view model: wheels use wheelDiameterItems, tires
     * use tireSizeItems, and any other type reuses the previous tireFilterItems, leaving the
     * spinner unchanged when that is null.
     */
    fun populateSizeSpinner() {
        if (type.equals("wheels", ignoreCase = true)) {
            // The cast does not copy, so inserting the OE entry changes the view model's list
            // itself.
            tireFilterItems = mainViewModel.wheelDiameterItems as ArrayList<FilterItem>
            if (selectedFilterIndex == 0) {
                val filterItem = FilterItem()
                filterItem.name = oeSize
                // Repeated calls can insert the OE entry again; distinctBy below keeps only the
                // first item with each name, so [oeSize, "All Sizes", "17\"", oeSize] becomes
                // [oeSize, "All Sizes", "17\""].
                tireFilterItems?.add(0, filterItem)
            }
        } else if (type.equals("tires", ignoreCase = true)) {
            tireFilterItems = mainViewModel.tireSizeItems as ArrayList<FilterItem>
        }

        tireFilterItems?.let { items ->
            val distinctItems = items.distinctBy { it.name }
            // A new adapter is built on every call from the de-duplicated copy.
            tireSizeAdapter = TireSizeAdapter(requireContext(), ArrayList<FilterItem?>(distinctItems))
            binding.wheelDiameterSpinner.adapter = tireSizeAdapter
        }
    }

    /**
     * Builds the render URL from renderSide, vehicleConfigId, atdProductNumber and paintColor,
     * passes it through BackendUrlInterceptor.rewrite and loads it into vehicleImage with Glide,
     * keeping the progress bar up until the load ends either way.
     */
    private fun getVehicleImage() {
        binding.progressBar.visible()

        // Falls back to the side view when loadRenderImage found no side flag.
        val side = if (renderSide.isNotEmpty()) renderSide else "Side"
        val imageUrl =
            "https://api.ridestyler.net/Vehicle/Render?key=$RIDESTYLER_API_KEY&Type=$side&Width=800&Height=250&VehicleConfiguration=$vehicleConfigId&IncludeShadow=true&WheelPartNumber=$atdProductNumber&PaintColor=$paintColor"
        // The key is masked before the URL is printed.
        println("loadImage " + imageUrl.replace(RIDESTYLER_API_KEY, "***"))

        val mContext = requireActivity()
        Glide.with(mContext)
            .load(BackendUrlInterceptor.rewrite(imageUrl))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.gone()
                    // Returning false in both callbacks lets Glide go on to set the loaded image
                    // or the error drawable on the view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.gone()
                    return false
                }
            })
            .error(R.drawable.ic_no_image)
            .into(binding.vehicleImage)

        // Cleared right after the request starts, so the next call uses "Side" unless
        // loadRenderImage sets a side again.
        renderSide = ""
    }

    /**
     * A title-less dialog that back presses and outside touches cannot close; only the tvOk text,
     * through DialogDismissListener, dismisses it.
     */
    private fun showInfoDialog() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_info)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val closeButton = dialog.findViewById<View>(R.id.tvOk) as TextView
        closeButton.setOnClickListener(DialogDismissListener(dialog, 1))
        dialog.show()
    }

    /**
     * The pickup limit dialog: the quantity asked for is more than the stock on hand. It is kept in
     * imageDialog, which the close action (ViewVisualizeClickListener 7) dismisses.
     */
    fun showImageDialog() {
        val dialog = Dialog(requireContext(), R.style.AppDialog)
        dialog.setContentView(R.layout.quantity_error_dialog)
        dialog.findViewById<TextView>(R.id.tvTitle).setText(R.string.quantity_error_title)
        dialog.findViewById<TextView>(R.id.tvErrorMessage).setText(R.string.quantity_error_message)
        dialog.findViewById<TextView>(R.id.tvOkay).setOnClickListener(DialogDismissListener(dialog, 0))
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Each call replaces the stored reference with the newest dialog.
        imageDialog = dialog
        dialog.show()
    }

    /**
     * Hides every product detail, shows the no-results texts and sets the header to "0 Results
     * for" the vehicle name in capitals; the paging buttons become invisible rather than gone, so
     * the layout keeps their space.
     */
    fun showNoResults() {
        binding.progressBar.gone()
        binding.noResultsTitle.visible()
        binding.noResultsMessage.visible()
        binding.progressBar.gone()
        binding.productNameText.gone()
        binding.detailsIcon.gone()
        binding.productSpecText.gone()
        binding.availabilityTitle.gone()
        binding.localCount.gone()
        binding.localLabel.gone()
        binding.localPlusCount.gone()
        binding.nationwideLabel.gone()
        binding.nationwideCount.gone()
        binding.productInfoLayout.gone()
        binding.applicationsLayout.gone()
        binding.nextButton.invisible()
        binding.previousButton.invisible()
        binding.optionsLabel.gone()

        binding.resultsText.text =
            "0 Results for ${vehicleRequest?.year} ${vehicleRequest?.make} ${vehicleRequest?.model} ${vehicleRequest?.trim}"
        binding.resultsText.isAllCaps = true
    }

    /**
     * Two decimal places with the default locale's grouping, so 1234.5 becomes "1,234.50" in a US
     * English locale.
     */
    private fun formatPrice(number: Double): String {
        val formatter = NumberFormat.getNumberInstance()
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
        return formatter.format(number)
    }

    /**
     * Each log method builds its bundle with the same three fixed values, "Visualizer",
     * "Visualizer" and "Click", plus one value that varies; here it is the view name.
     */
    fun logChangeView(view: String) {
        val bundle = Common.createEventBundle(
            firebaseAnalytics, sharedPrefManager, "Visualizer", "Visualizer", "Click", view
        )
        firebaseAnalytics.logEvent("visualizer_change_view", bundle)
    }

    /**
     * The quantity is logged as its decimal text.
     */
    fun logChangeQuantity(quantity: Int) {
        val bundle = Common.createEventBundle(
            firebaseAnalytics, sharedPrefManager, "Visualizer", "Visualizer", "Click", quantity.toString()
        )
        firebaseAnalytics.logEvent("visualizer_change_quantity", bundle)
    }

    fun logViewOtherProduct() {
        val bundle = Common.createEventBundle(
            firebaseAnalytics, sharedPrefManager, "Visualizer", "Visualizer", "Click", "View Other Product"
        )
        firebaseAnalytics.logEvent("visualizer_view_other_product", bundle)
    }

    fun displayProducts() {
        /**
         * On the first load show the product matching the selected product number,
         * afterwards show the filtered list
         * */

        if (loadCount == 0) {

            // loadCount rises before the search, so even when no product matches, later calls bind
            // filteredList.
            loadCount += 1

            // The match is exact and case-sensitive; with no match nothing is bound on this first
            // call.
            for (i in 0 until productList!!.size) {
                if (productList?.get(i)?.atdproductnumber.equals(atdProductNumber, ignoreCase = false)) {
                    selectedProductIndex = i
                    // The whole productList is bound, with selectedProductIndex pointing at the
                    // match.
                    bindProduct(productList!!)

                    break
                }
            }

        } else {
            // filteredList must be set and selectedProductIndex must lie within it.
            bindProduct(filteredList)

        }


    }

    /**
     * Fills the panel for filteredProducts[selectedProductIndex] (header count, spec line, stock
     * counts, prices, badges and button listeners) and asks loadRenderImage for the render. The
     * list must be non-empty and the index in range, since both are read directly. Fields whose
     * value is null keep what the previous product set.
     */
    fun bindProduct(filteredProducts: List<Product>) {
        val productCount = filteredProducts.size

        binding.resultsText.text =
            "${productCount} Results for ${vehicleRequest?.year} ${vehicleRequest?.make} ${vehicleRequest?.model} ${vehicleRequest?.trim}"

        binding.resultsText.isAllCaps = true
        // The add-ons request always takes the first listed product's number, not the shown one.
        filteredProducts[0].atdproductnumber?.let {
            addOnsRequest.atdproductnumber = it
        }

        binding.progressBar.gone()

        // With one product there is nothing to page to, so both paging buttons are hidden.
        if (filteredProducts.size == 1) {
            binding.previousButton.invisible()
            binding.nextButton.invisible()
        } else {
            binding.previousButton.visible()
            binding.nextButton.visible()
        }
        binding.noResultsTitle.gone()
        binding.noResultsMessage.gone()
        binding.productNameText.visible()
        binding.detailsIcon.visible()
        binding.productSpecText.visible()

        binding.availabilityTitle.visible()
        binding.localCount.visible()
        binding.localLabel.visible()
        binding.localPlusCount.visible()
        binding.nationwideLabel.visible()
        binding.nationwideCount.visible()

        binding.productInfoLayout.visible()
        binding.applicationsLayout.visible()

        // atdProductNumber is replaced by the manufacturer number (a tyre keeps its ATD number, by
        // which the search asked whether tyres render). That value is then sent as WheelPartNumber
        // in the render URL and matched in loadRenderImage.
        atdProductNumber = if (type.equals("tires", ignoreCase = true)) filteredProducts[selectedProductIndex].atdproductnumber else filteredProducts[selectedProductIndex]?.mfgproductnumber
         loadRenderImage(atdProductNumber)

        // A null brand or style prints as "null" in the name.
        val brand = filteredProducts[selectedProductIndex]?.brand
        val style = filteredProducts[selectedProductIndex]?.style


        binding.productNameText.text = "$brand $style"
        // The name and the details button both use action 0 of ProductActionClickListener with the
        // current list.
        binding.productNameText.setOnClickListener(ProductActionClickListener(this, filteredProducts, 0))


        // Custom wheels show size and offset; every other product group shows the tire spec line.
        if (filteredProducts[selectedProductIndex]?.productgroup?.lowercase(Locale.ROOT)
                ?.equals("custom wheels", ignoreCase = true) == true
        ) {
            val productSpecs = filteredProducts[selectedProductIndex]?.productspec
            if (productSpecs != null) {
                // Example: size "20x9" and offset "+35" give "20x9 +35"; a missing offset leaves
                // "20x9 " because the "null" text is removed.
                var diameterSlashWidth = productSpecs.size?.trim()

                diameterSlashWidth += " ${productSpecs.offset?.trim()}"
                diameterSlashWidth = diameterSlashWidth?.replace("null", "")

                binding.productSpecText.text = diameterSlashWidth
            }
        } else {
            // Pieces are joined and then every "null" text is removed. Example: size "225/45R17",
            // load index "94", speed rating "w", treadwear "500", temperature "A" and traction
            // "AA" give "225/45R17 94W 500 A AA", with no space before the speed rating.
            var loadWithSpeedRating = filteredProducts[selectedProductIndex]?.productspec?.size?.trim()
            loadWithSpeedRating += " ${filteredProducts[selectedProductIndex]?.productspec?.loadindex?.trim()}"
            loadWithSpeedRating += filteredProducts[selectedProductIndex]?.productspec?.speedrating?.uppercase(
                Locale.ROOT
            )?.trim()
            loadWithSpeedRating += " ${filteredProducts[selectedProductIndex]?.productspec?.treadwear?.trim()}"
            loadWithSpeedRating += " ${filteredProducts[selectedProductIndex]?.productspec?.temperaturerating?.trim()}"
            loadWithSpeedRating += " ${filteredProducts[selectedProductIndex]?.productspec?.tractionrating?.trim()}"

            loadWithSpeedRating = loadWithSpeedRating.replace("null", "")

            binding.productSpecText.text = loadWithSpeedRating

        }

        /*
         * product availability: local, local plus and nationwide
         * */

        val availability = filteredProducts[selectedProductIndex]?.availability

        // A null count leaves the view's text and color as the previous product left them; the
        // same holds for the two counts below.
        val localAvailableCount = availability?.local
        if (localAvailableCount != null) {
            // Any positive count is shown in green and a count of zero or less in red.
            if (localAvailableCount > 0) {
                binding.localCount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.Dark_Green))
            } else {
                binding.localCount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.Red))
            }
            // Counts of 99 and above show "99+", so 98 is the highest exact count shown.
            if (localAvailableCount > 98) {
                binding.localCount.text = "99+"
            } else {
                binding.localCount.text = localAvailableCount.toString()
            }
        }

        val localPlusAvailabilityCount = availability?.localplus
        if (localPlusAvailabilityCount != null) {
            if (localPlusAvailabilityCount > 0) {
                binding.localPlusCount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.Dark_Green))
            } else {
                binding.localPlusCount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.Red))
            }
            if (localPlusAvailabilityCount > 98) {
                binding.localPlusCount.text = "99+"
            } else {
                binding.localPlusCount.text = localPlusAvailabilityCount.toString()
            }
        }

        val nationalAvailabilityCount = availability?.nationwide
        if (nationalAvailabilityCount != null) {
            if (nationalAvailabilityCount > 0) {
                binding.nationwideCount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.Dark_Green))
            } else {
                binding.nationwideCount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.Red))
            }
            if (nationalAvailabilityCount > 98) {
                binding.nationwideCount.text = "99+"
            } else {
                binding.nationwideCount.text = nationalAvailabilityCount.toString()
            }
        }

        val price = filteredProducts[selectedProductIndex]?.price
        val retail = price?.retail
        if (retail != null) {
            // A zero retail price hides the retail row; a null one leaves the row as it was.
            if (retail == 0.0) {
                binding.retailLabel.gone()
                binding.retailPriceText.gone()
            } else {
                binding.retailLabel.visible()
                binding.retailPriceText.visible()
                binding.retailPriceText.text = "$" + formatPrice(retail)
            }
        }

        val map = price?.map
        if (map != null) {
            if (map == 0.0) {
                binding.mapLabel.gone()
                binding.mapPriceText.gone()
            } else {
                binding.mapPriceText.text = "$" + formatPrice(map)
                binding.mapLabel.visible()
                binding.mapPriceText.visible()
            }
        }

        val costPrice = price?.cost
        if (costPrice != null) {
            if (costPrice > 0.0) {
                binding.costText.text = "$" + formatPrice(costPrice)
                binding.costText.visible()
                binding.costLabel.visible()
            } else {
                binding.costText.text = "$" + formatPrice(costPrice)
                binding.costText.gone()
                binding.costLabel.gone()
            }
        }

        // This runs last and overrides the cost visibility set above: when cost is not hidden, the
        // row shows even for a zero cost.
        if (sharedPrefManager.isCostHidden() == false) {
            binding.costLabel.visible()
            binding.costText.visible()
        } else {
            binding.costLabel.gone()
            binding.costText.gone()
        }

        binding.productDetailsButton.setOnClickListener(
            ProductActionClickListener(
                this, filteredProducts, 0
            )
        )
        // Replaces the listener onCreateView gave this button, binding it to the current list.
        binding.addToCartButton.setOnClickListener(ProductActionClickListener(this, filteredProducts, 1))

        val marketingPrograms = filteredProducts[selectedProductIndex]?.marketingprograms
        // An empty program list hides the icon; a null one leaves it as it was.
        if (marketingPrograms != null) {
            if (marketingPrograms.isNotEmpty()) {
                binding.marketingProgramIcon.visible()
            } else {
                binding.marketingProgramIcon.gone()
            }
        }

        if (filteredProducts[selectedProductIndex]?.valuebuysproduct == true) {
            binding.valueBuysIcon.visible()
        } else {
            binding.valueBuysIcon.gone()
        }

        // A winterdesignation starting "3 peak" shows the three-peak icon and one starting
        // "winter" shows the winter icon, so no value can show both.
        val isWinterPeak =
            filteredProducts[selectedProductIndex]?.productspec?.winterdesignation?.lowercase(Locale.ROOT)
                ?.startsWith("3 peak", ignoreCase = true)

        if (isWinterPeak == true) {
            binding.threePeakIcon.visible()

        } else {
            binding.threePeakIcon.gone()
        }

        val isWinter =
            filteredProducts[selectedProductIndex]?.productspec?.winterdesignation?.lowercase(Locale.ROOT)
                ?.startsWith("winter", ignoreCase = true)

        if (isWinter == true) {
            binding.winterIcon.visible()

        } else {
            binding.winterIcon.gone()
        }

        if (filteredProducts[selectedProductIndex]?.marketingprograms?.isNotEmpty() == true) {
            val programId =
                filteredProducts[selectedProductIndex]?.marketingprograms?.get(0)?.programid?.lowercase(Locale.ROOT)
        }

        val oemStamp = filteredProducts[selectedProductIndex]?.productspec?.oemarkings

        // Any non-empty OE marking text shows the icon.
        if (oemStamp != null && oemStamp.isNotEmpty()) {
            binding.oeMarkingIcon.visible()
        } else {
            binding.oeMarkingIcon.gone()
        }

        val hubCentricData = filteredProducts[selectedProductIndex]?.productspec?.hubcentricflag
        // Any non-empty flag text shows the hub-centric icon, whatever its value.
        if (hubCentricData != null && hubCentricData.isNotEmpty()) {
            binding.hubCentricIcon.visible()

        } else {
            binding.hubCentricIcon.gone()
        }

        // Set again on each bind with action 4.
        binding.applicationsLayout.setOnClickListener(ViewVisualizeClickListener(this, 4))

    }

    // The products that render on the vehicle: the search's tyres, or the wheels last asked about
    fun observeProducts() {
        // Only "tires" and "wheels" register; TPMS and suspension screens get no renderable list
        // from here.
        if (type.equals("tires", ignoreCase = true)) {
            mainViewModel.renderableTypes.observe(viewLifecycleOwner, ViewVisualizeObserver2(this, 1))
        } else if (type.equals("wheels", ignoreCase = true)) {
            mainViewModel.renderedObjectsLiveData.observe(viewLifecycleOwner, ViewVisualizeObserver2(this, 2))
        }
    }

    /**
     * Finds the render entries whose number equals the given one after trimming, sets renderSide
     * from the first match and requests the render. With no match it shows the default render for
     * suspension, and for other types the no-image drawable on a light gray tint. While
     * renderedObjects is null it only clears the background.
     */
    fun loadRenderImage(atdProductNumber: String?) {

        val stringRend = renderedObjects?.filter {
            it.atdProductNumber?.trim() == atdProductNumber?.trim()
        }?.let { filtered -> ArrayList(filtered) }

        // Cleared before each attempt, so the gray tint from an earlier miss does not stay behind
        // the new render.
        binding.vehicleImage.background = null



        if (stringRend != null) {

            if (stringRend.size > 0) {


                // Side wins over Angled; with neither flag the previous renderSide stays, normally
                // empty, so getVehicleImage falls back to "Side".
                if (stringRend[0].Side == true) {
                    renderSide = "Side"
                } else if (stringRend[0].Angled == true) {
                    renderSide = "Angle"
                }
                getVehicleImage()

            } else {
                binding.progressBar.gone()

                if(type.equals("suspension", ignoreCase = true)){
                    //see the default image
                    getVehicleImage()
                }else{
                    binding.vehicleImage.setBackgroundTintList(
                        ContextCompat.getColorStateList(
                            requireActivity(), R.color.Light_Gray
                        )
                    )

                    val mContext = requireActivity()
                    // An empty model cannot load, so Glide shows the error drawable.
                    Glide.with(mContext)

                        .load("").error(R.drawable.ic_no_image)

                        .into(binding.vehicleImage)

                }

            }

        }


    }

    /**
     * Replaces suspensionProducts with a new empty list and asks the vehicle view model for the
     * paint scheme of vehicleConfigId; a null id is sent as the text "null".
     */
    private fun fetchRenderableProducts() {
        suspensionProducts = ArrayList()

        vehicleViewModel.paintScheme(vehicleConfigId.toString())
    }
    /**
     * Builds a ProductByFitmentRequest for the stored vehicle and location and sends it through
     * the vehicle view model, showing the progress bar. It works on the fragment it is given
     * rather than on this, and uses a fresh Criteria, so the criteria field is never touched.
     */
    fun fetchFitmentProducts(fragment: ViewVisualizeFragment, isWheel:Boolean, isSuspension:Boolean, size:String?) {

        val criteria = Criteria()

        val options = Options()
        val price = Price()
        price.cost = 1
        price.retail = 1
        price.specialdiscount = 1
        price.fet = 1
        price.map = 1
        price.msrp = 1

        val availability = Availability()
        availability.local = 1
        availability.localplus = 1
        availability.nationwide = 1

        val images = Images()
        images.small = 1
        images.medium = 1
        images.large = 1
        images.thumbnail = 1

        val productspec = Productspec()


        // isWheel limits the group to custom wheels and takes the position from selectedPos;
        // isSuspension is applied after it, so with both true the suspension group and category
        // win.
        if (isWheel){
            criteria.productgroup = listOf("custom wheels")
            fragment.position = fragment.selectedPos.toString()

        }
        if (isSuspension){
            criteria.productgroup = listOf("wheel accessories")
            criteria.categories = listOf("suspension")
            criteria.suspensionsize = listOf(fragment.suspensionSize)
        }

        options.availability = availability
        options.price = price
        options.images = images
        options.productspec = productspec
        options.includerebates = "true"
        options.includemarketingprograms = "true"

        val vehicle = VehicleRequest(
            fragment.sharedPrefManager.getYear(),
            fragment.sharedPrefManager.getMake(),
            fragment.sharedPrefManager.getModel(),
            fragment.sharedPrefManager.getTrim(),
            fragment.sharedPrefManager.getSubmodel()
        )
        // "All Sizes" in any case clears the diameter, an empty size leaves it unset, and any
        // other text becomes the diameter filter; otherwise size must not be null, because of the
        // !!.
        if (size.equals("All Sizes", ignoreCase = true)) {
            vehicle.wheeldiameter = ""
        } else {
            if (size!!.isNotEmpty()) {
                vehicle.wheeldiameter = size
            }
        }


        // A position of "Front" is sent as "front".
        vehicle.position = fragment.position?.lowercase(Locale.ROOT)

        val productByFitmentRequest = ProductByFitmentRequest()
        productByFitmentRequest.locationnumber = fragment.sharedPrefManager.getLocationNumber().toString()
        productByFitmentRequest.vehicle = vehicle
        productByFitmentRequest.options = options
        productByFitmentRequest.criteria = criteria
        println("product by fitment ==> ${Gson().toJson(productByFitmentRequest)}")
        // Hidden again by the observers registered in onViewCreated.
        fragment.binding.progressBar.visible()

        fragment.vehicleViewModel.getProductByFitment(productByFitmentRequest)
    }

    companion object {
        private const val TAG = "ViewVisualizeFragment"
        private const val RIDESTYLER_API_KEY = "YOUR_RIDESTYLER_API_KEY"
    }
}
