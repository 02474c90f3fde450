/*
 * Runs the cascading vehicle pickers and the fitment search. Every LiveData it listens to,
 * MainViewModel's for picks and the repository's for server lists and results, goes through
 * bindObservers with a VehicleSearchObserver and a code from 0 to 11, tied to the fragment rather
 * than its view. Choices live in the selected fields and vehicleObjToSaveState, each one enabling
 * the next input, while the clear methods empty a level and disable the next. The search reads
 * year, make, model and trim from SharedPrefManager, so those must be stored there before it runs.
 */
package com.syretor.atdmobileapp.ui.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentVehicleSearchBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.licenceplate.LicencePlateResponse
import com.syretor.atdmobileapp.models.licenceplate.Vehicle
import com.syretor.atdmobileapp.models.vehicle.ProductByFitmentRequest
import com.syretor.atdmobileapp.models.vehicle.TrimOption
import com.syretor.atdmobileapp.models.vehicle.VehicleRequest
import com.syretor.atdmobileapp.models.vehicle.VinResponse
import com.syretor.atdmobileapp.ui.vehicle.make.MakeFragment
import com.syretor.atdmobileapp.ui.vehicle.model.ModelFragment
import com.syretor.atdmobileapp.ui.vehicle.oesize.OESizeFragment
import com.syretor.atdmobileapp.ui.vehicle.trim.TrimFragment
import com.syretor.atdmobileapp.ui.vehicle.year.YearFragment
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Vehicle search: year, make, model, trim and OE size, each list from the server for the choices
 * before it; the pickers post on MainViewModel and the search asks for the products that fit.
 * Reached from the home tab (entryPoint "Main") and, with the vehicle found, from the VIN
 * ("type" = "VIN", "vinData") and licence plate ("type" = "LicencePlate", "licencePlateData")
 * searches. "VehicleSearchFragment" = true in the arguments makes the responses reapply
 * vehicleObjToSaveState instead of asking again. As the vehicle searches' home (the VIN screen's
 * "vehicle home") it links to the licence plate and VIN searches.
 */
@AndroidEntryPoint
class VehicleSearch : Hilt_VehicleSearch() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Not cleared in onDestroyView; each onCreateView replaces it, so later updates draw into the
     * newest view.
     */
    lateinit var binding: FragmentVehicleSearchBinding
    lateinit var mainViewModel: MainViewModel
    private val viewModel: VehicleViewModel by viewModels()

    /**
     * "Main" unless onCreate finds a VIN or licence plate type in the arguments.
     */
    var entryPoint = "Main"
    /**
     * A picker receives the list as it stands when opened, so before a list is set it shows an
     * empty one.
     */
    var years: List<String> = emptyList()
    var makeList: List<String> = emptyList()
    var modelList: List<String> = emptyList()
    var trimList: ArrayList<String> = ArrayList()
    var trimOptions: List<TrimOption> = emptyList()
    /**
     * Fragment fields, so they outlive the view; onViewCreated refills the inputs from them.
     */
    var selectedYear = ""
    var selectedMake = ""
    var selectedModel = ""
    var selectedTrim = ""
    var selectedOESize = ""
    /** Set once a vehicle came in from a VIN or plate, whose trim is not stored yet. */
    var trimRestored = false
    val vehicleObjToSaveState = SavedVehicle()
    /**
     * Filled once per fragment creation by getAllCartRecords and drawn by updateBadgeCount.
     */
    private val cartRecords = MutableLiveData<MutableList<Cart>>()

    /** The selection a recreated view restores. */
    data class SavedVehicle(
        var year: String? = null,
        var make: String? = null,
        var model: String? = null,
        var trim: String? = null,
        var trimoption: String? = null
    )

    fun prefManager(): SharedPrefManager = sharedPrefManager

    /**
     * The view model delegate is private, so code outside this class reaches it, and the injected
     * manager, only through these accessors.
     */
    fun vehicleViewModel(): VehicleViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the fragment an empty bundle so later reads and writes of arguments have one.
        if (arguments == null) {
            arguments = Bundle()
        }
        // Must come before bindObservers, which reads mainViewModel's LiveData; being lateinit, it
        // would throw if read first.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Observed for the fragment's whole life, not the view's: a result is handled once, so coming
        // back from the product list neither opens a picker nor navigates again.
        bindObservers()
        // The year list is requested with no filters on every fragment creation.
        vehicleViewModel().getVehicleYears(VehicleRequest(null, null))
        // Only the first vehicle of the decoded response is used; any other type, a missing JSON
        // string or an empty vehicle list leaves vehicle null, so nothing is restored.
        val vehicle: Vehicle? = when (arguments?.getString("type")) {
            "VIN" -> {
                entryPoint = "VIN"
                Gson().fromJson(arguments?.getString("vinData"), VinResponse::class.java)?.vehicles?.firstOrNull()
            }
            "LicencePlate" -> {
                entryPoint = "LicencePlate"
                Gson().fromJson(arguments?.getString("licencePlateData"), LicencePlateResponse::class.java)?.vehicles?.firstOrNull()
            }
            else -> null
        }
        if (vehicle != null) {
            // The vehicle found stands for the year, make and model picks; its trims come from
            // the server next.
            sharedPrefManager.sharedPreferences.edit().putString("selectedYear", vehicle.year).apply()
            sharedPrefManager.saveMake(vehicle.make)
            sharedPrefManager.saveModel(vehicle.model)
            selectedYear = vehicle.year
            selectedMake = vehicle.make
            selectedModel = vehicle.model
            vehicleObjToSaveState.year = vehicle.year
            vehicleObjToSaveState.make = vehicle.make
            vehicleObjToSaveState.model = vehicle.model
            trimRestored = true
            // Trims are asked for at once, since year, make and model are already known.
            vehicleViewModel().getVehicleTrim(VehicleRequest(vehicle.year, vehicle.make, vehicle.model))
        }
        vehicleViewModel().getAllCartRecords(cartRecords)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVehicleSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each set level refills its input and enables the next: after a VIN lookup with year,
        // make and model but no trim, the make, model and trim inputs are enabled and the OE size
        // input is left as the layout has it.
        if (selectedYear.isNotEmpty()) {
            binding.yearInput.setText(selectedYear)
            binding.makeInput.isEnabled = true
        }
        if (selectedMake.isNotEmpty()) {
            binding.makeInput.setText(selectedMake)
            binding.modelInput.isEnabled = true
        }
        if (selectedModel.isNotEmpty()) {
            binding.modelInput.setText(selectedModel)
            binding.trimInput.isEnabled = true
        }
        // Listeners go on every new view, since the old view's listeners went with it.
        binding.makeInput.setOnClickListener { showMakeDropdown() }
        binding.modelInput.setOnClickListener { showModelDropdown() }
        binding.trimInput.setOnClickListener { showTrimDropdown() }
        binding.oeSizeInput.setOnClickListener { showOESizeDropdown() }
        binding.searchButton.setOnClickListener { searchProducts() }
        binding.licencePlateLink.setOnClickListener { findNavController().navigate(R.id.licencePlateFragment) }
        binding.vinLink.setOnClickListener { findNavController().navigate(R.id.VINFragment) }
        if (selectedTrim.isNotEmpty()) {
            binding.trimInput.setText(selectedTrim)
            binding.oeSizeInput.isEnabled = true
        }
        if (selectedOESize.isNotEmpty()) {
            binding.oeSizeInput.setText(selectedOESize)
            binding.searchButton.isEnabled = true
        }
        // The year input gets its picker only once years exist; if they arrived before this view
        // was created, this attaches it.
        if (years.isNotEmpty()) {
            setupYearDropdown()
        }
    }

    private fun bindObservers() {
        val repository = vehicleViewModel().vehiclesRepository
        // updateBadgeCount is a property set during construction, so it is ready here although
        // declared below.
        observe(cartRecords, VehicleSearchObserver(updateBadgeCount, 0))
        observe(mainViewModel.makeLiveData, VehicleSearchObserver(VehicleSearchMakeListener(this), 1))
        observe(mainViewModel.trimLiveData, VehicleSearchObserver(VehicleSearchTrimListener(this), 2))
        observe(mainViewModel.yearLiveData, VehicleSearchObserver(VehicleSearchYearListener(this), 3))
        observe(mainViewModel.modelLiveData, VehicleSearchObserver(VehicleSearchModelListener(this), 4))
        observe(repository.years, VehicleSearchObserver(VehicleSearchYearsObserver(this), 5))
        observe(repository.makes, VehicleSearchObserver(VehicleSearchMakesObserver(this), 6))
        observe(repository.models, VehicleSearchObserver(VehicleSearchModelsObserver(this), 7))
        observe(repository.trims, VehicleSearchObserver(VehicleSearchTrimsObserver(this), 8))
        observe(repository.oeSizes, VehicleSearchObserver(VehicleSearchOESizesObserver(this), 9))
        observe(repository.productsByFitment, VehicleSearchObserver(VehicleSearchFitmentProductsObserver(this), 10))
        observe(mainViewModel.selectedOESizeLiveData, VehicleSearchObserver(VehicleSearchOESizeListener(this), 11))
    }

    /**
     * Both casts only widen generic types so one helper can register every LiveData; nothing here
     * checks that a value fits the listener it reaches.
     */
    @Suppress("UNCHECKED_CAST")
    private fun observe(liveData: LiveData<*>, observer: VehicleSearchObserver) {
        (liveData as LiveData<Any?>).observe(this, observer as Observer<Any?>)
    }

    /** The cart badge: the quantities of this user's carts at this location. */
    val updateBadgeCount: (List<Cart>?) -> Unit = { carts ->
        val total = carts.orEmpty()
            .filter { it.userName == sharedPrefManager.getUserName() && it.locationNumber == sharedPrefManager.getLocationNumber() }
            .sumOf { it.quantity }
        if (total > 0) {
            // Only carts matching both user name and location number count: quantities 1 and 2
            // give "3", while a null or empty list sums to 0 and hides the badge.
            binding.badgeCount.text = total.toString()
            binding.badgeCount.show()
        } else {
            binding.badgeCount.hide()
        }
    }

    fun setupYearDropdown() {
        // Years are read when the input is tapped, so a list set after this call still reaches the
        // picker; calling again just replaces the listener.
        binding.yearInput.setOnClickListener {
            val yearFragment = YearFragment()
            yearFragment.yearsList = years
            yearFragment.show(requireActivity().supportFragmentManager, "YearFragment")
        }
    }

    fun showMakeDropdown() {
        // Each tap opens a new dialog on the activity's fragment manager, handed the list as it is
        // now; the other pickers do the same.
        val makeFragment = MakeFragment()
        makeFragment.makeList = makeList
        makeFragment.show(requireActivity().supportFragmentManager, "MakeFragment")
    }

    fun showModelDropdown() {
        val modelFragment = ModelFragment()
        modelFragment.modelList = modelList
        modelFragment.show(requireActivity().supportFragmentManager, "ModelFragment")
    }

    fun showTrimDropdown() {
        val trimFragment = TrimFragment()
        trimFragment.trimList = trimList
        trimFragment.show(requireActivity().supportFragmentManager, "TrimFragment")
    }

    fun showOESizeDropdown() {
        val oeSizeFragment = OESizeFragment()
        // The OE size picker gets the full trim option objects rather than their names.
        oeSizeFragment.trimoptionList = trimOptions
        oeSizeFragment.show(requireActivity().supportFragmentManager, "OESizeFragment")
    }

    fun onYearSelected() {
        // Unlike the other levels this reads selectedYear, not the input text, so selectedYear
        // must be set before this call.
        vehicleObjToSaveState.year = selectedYear
        binding.makeInput.isEnabled = true
    }

    fun onMakeSelected() {
        // The input must already show the chosen make, as the choice is read back from its text;
        // the same holds for model, trim and OE size.
        selectedMake = binding.makeInput.text.toString()
        vehicleObjToSaveState.make = selectedMake
        binding.modelInput.isEnabled = true
    }

    fun onModelSelected() {
        selectedModel = binding.modelInput.text.toString()
        vehicleObjToSaveState.model = selectedModel
        binding.trimInput.isEnabled = true
    }

    fun onTrimSelected() {
        selectedTrim = binding.trimInput.text.toString()
        vehicleObjToSaveState.trim = selectedTrim
        binding.oeSizeInput.isEnabled = true
    }

    fun onOESizeSelected() {
        selectedOESize = binding.oeSizeInput.text.toString()
        vehicleObjToSaveState.trimoption = selectedOESize
        // A staggered trim option has different front and rear sizes; the results screen gets
        // this flag with the products.
        val trimOption = trimOptions.firstOrNull { it.trimoption == selectedOESize }
        // Compared ignoring case: "Yes" or "yes" stores true, while no matching option or no
        // staggered value stores false.
        sharedPrefManager.putBooleanPreference("isStaggeredFitment", trimOption?.staggeredfitment.equals("yes", true))
        binding.searchButton.isEnabled = true
    }

    /**
     * Empties only this level's field and text and disables the next input; deeper levels and
     * vehicleObjToSaveState keep their values.
     */
    fun clearMake() {
        selectedMake = ""
        binding.makeInput.setText("")
        binding.modelInput.isEnabled = false
    }

    fun clearModel() {
        selectedModel = ""
        binding.modelInput.setText("")
        binding.trimInput.isEnabled = false
    }

    fun clearTrim() {
        selectedTrim = ""
        binding.trimInput.setText("")
        binding.oeSizeInput.isEnabled = false
    }

    fun clearOESize() {
        selectedOESize = ""
        binding.oeSizeInput.setText("")
        binding.searchButton.isEnabled = false
    }

    private fun searchProducts() {
        // Built from preferences, not from the selected fields, and sent with the stored location
        // number; the result arrives through productsByFitment, code 10.
        val vehicle = VehicleRequest(
            sharedPrefManager.getYear(), sharedPrefManager.getMake(), sharedPrefManager.getModel(), sharedPrefManager.getTrim()
        )
        vehicleViewModel().getProductByFitment(ProductByFitmentRequest(sharedPrefManager.getLocationNumber(), vehicle))
    }
}
