package com.syretor.atdmobileapp.ui.licenceplate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentLicencePlateBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.licenceplate.LicencePlateResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Licence plate search: the plate (typed or read by the camera) and the state picked in
 * StatesFragment are looked up on the server; the vehicle found opens the vehicle details with it,
 * an unknown plate shows the plate error. Buttons go through StatesClickListener (0 search, 1 cart,
 * 2 and 5 help, 3 camera, 4 states).
 */
@AndroidEntryPoint
class LicencePlateFragment : Hilt_LicencePlateFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var binding: FragmentLicencePlateBinding
    val viewModel: LicencePlateViewModel by viewModels()
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var mainViewModel: MainViewModel
    val cameraRequestCode = 101
    /** The states offered, as {"code", "value"} objects. */
    var statesArray: JSONArray? = null
    var stateCode: String = ""
    private val cartRecords = MutableLiveData<List<Cart>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        val codes = resources.getStringArray(R.array.quotes_state_codes)
        val names = resources.getStringArray(R.array.quotes_state_names)
        statesArray = JSONArray().also { array ->
            codes.forEachIndexed { i, code -> array.put(JSONObject().put("code", code).put("value", names[i])) }
        }
        // Observed for the fragment's whole life, not the view's: a found vehicle opens its details
        // once, and coming back here does not open them again.
        viewModel.vehiclesRepository.licencePlate.observe(this, LiveDataFunctionObserver(::onLicencePlateResult))
        cartRecords.observe(this, LiveDataFunctionObserver(::updateBadgeCount))
        viewModel.getAllCartRecords(cartRecords)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLicencePlateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchButton.setOnClickListener(StatesClickListener(0, this))
        binding.cartIcon.setOnClickListener(StatesClickListener(1, this))
        binding.helpIcon.setOnClickListener(StatesClickListener(2, this))
        binding.scanButton.setOnClickListener(StatesClickListener(3, this))
        binding.stateInput.setOnClickListener(StatesClickListener(4, this))
        binding.helpText.setOnClickListener(StatesClickListener(5, this))
        // The state picked in StatesFragment (its name) comes back through MainViewModel.
        mainViewModel.selectedState.observe(viewLifecycleOwner, LiveDataFunctionObserver(::onStateSelected))
    }

    override fun onResume() {
        super.onResume()
        // A plate read by the camera screen comes back through the stored preference.
        val prefs = sharedPrefManager.sharedPreferences
        prefs.getString(SharedPrefManager.KEY_LICENCE_PLATE, null)?.let {
            binding.licencePlateEditText.setText(it.trim())
            prefs.edit().remove(SharedPrefManager.KEY_LICENCE_PLATE).apply()
        }
    }

    private fun onStateSelected(value: Any?) {
        val name = value as String? ?: return
        val states = statesArray ?: return
        for (i in 0 until states.length()) {
            val state = states.getJSONObject(i)
            if (state.getString("value") == name) {
                stateCode = state.getString("code")
                binding.stateInput.text = name
            }
        }
    }

    private fun onLicencePlateResult(value: Any?) {
        when (val result = value as NetworkResult<*>?) {
            is NetworkResult.Loading -> binding.progress.show()
            is NetworkResult.Success -> {
                binding.progress.hide()
                val response = result.data as LicencePlateResponse?
                if (response?.vehicles.isNullOrEmpty()) {
                    binding.licencePlateError.show()
                } else {
                    val bundle = Bundle()
                    bundle.putString("licencePlateData", Gson().toJson(response))
                    bundle.putString("type", "LicencePlate")
                    findNavController().navigate(R.id.action_licencePlateFragment_to_vehicleDetailFragment, bundle)
                }
            }
            is NetworkResult.Error -> {
                binding.progress.hide()
                binding.licencePlateError.show()
            }
            else -> {}
        }
    }

    /** The cart badge: the quantities of this user's carts at this location. */
    private fun updateBadgeCount(value: Any?) {
        val total = (value as List<*>?).orEmpty().filterIsInstance<Cart>()
            .filter { it.userName == sharedPrefManager.getUserName() && it.locationNumber == sharedPrefManager.getLocationNumber() }
            .sumOf { it.quantity }
        if (total > 0) {
            binding.badgeCount.text = total.toString()
            binding.badgeCount.show()
        } else {
            binding.badgeCount.hide()
        }
    }
}
