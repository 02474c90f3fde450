package com.syretor.atdmobileapp.ui.vin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.syretor.atdmobileapp.databinding.FragmentVinBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * VIN search: the VIN typed (or read by the camera) is looked up on the server; the vehicle found
 * opens the vehicle details (VinResultObserver), an unknown VIN shows a message and a failed
 * request shows the field's error. Buttons go through VinClickListener (0 search, 1 cart, 2 and 4
 * vehicle home, 3 camera).
 */
@AndroidEntryPoint
class VINFragment : Hilt_VINFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var binding: FragmentVinBinding
    val viewModel: VinViewModel by viewModels()
    lateinit var firebaseAnalytics: FirebaseAnalytics
    val cameraPermissionRequestCode = 102
    private val cartRecords = MutableLiveData<ArrayList<Any?>?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Observed for the fragment's whole life, not the view's: a found vehicle opens its details
        // once, and coming back here does not open them again.
        viewModel.vehiclesRepository.vin.observe(this, VinResultObserver(this, 1))
        cartRecords.observe(this, VinResultObserver(updateBadgeCount, 0))
        viewModel.getAllCartRecords(cartRecords)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchButton.setOnClickListener(VinClickListener(this, 0))
        binding.cartIcon.setOnClickListener(VinClickListener(this, 1))
        binding.backButton.setOnClickListener(VinClickListener(this, 2))
        binding.scanButton.setOnClickListener(VinClickListener(this, 3))
        binding.homeButton.setOnClickListener(VinClickListener(this, 4))
    }

    override fun onResume() {
        super.onResume()
        // Text read by the camera screen comes back through the stored preference.
        val prefs = sharedPrefManager.sharedPreferences
        prefs.getString(SharedPrefManager.KEY_LICENCE_PLATE, null)?.let {
            binding.VinInput.setText(it.trim())
            prefs.edit().remove(SharedPrefManager.KEY_LICENCE_PLATE).apply()
        }
    }

    fun startOcrActivity(intent: Intent) {
        startActivity(intent)
    }

    /** The cart badge: the quantities of this user's carts at this location. */
    val updateBadgeCount: (Any?) -> Unit = { records ->
        val total = (records as List<*>?).orEmpty().filterIsInstance<Cart>()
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
