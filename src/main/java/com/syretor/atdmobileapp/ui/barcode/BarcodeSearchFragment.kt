/*
 * Searches products by a barcode that is typed in or read by the scanner screen, and keeps the
 * cart badge current. The scanner leaves its result in shared preferences under
 * KEY_BARCODE_NUMBER. onResume copies that value into the input and deletes the key, so each scan
 * fills the field once. The view model loads the cart records into allCartRecords. An observer
 * bound to the view's lifecycle watches that list and runs updateBadgeCount.
 */
package com.syretor.atdmobileapp.ui.barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.syretor.atdmobileapp.databinding.FragmentBarcodeSearchBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Barcode search: a barcode typed or read by the scanner (BarcodeFragment) searches products by UPC.
 * Buttons go through BarcodeSearchClickListener (0 cart, 1 back to search, 2 search, 3 scanner).
 */
@AndroidEntryPoint
class BarcodeSearchFragment : Hilt_BarcodeSearchFragment() {
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var binding: FragmentBarcodeSearchBinding
    private val viewModel: BarcodeSearchViewModel by viewModels()
    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    val cameraPermissionRequestCode = 103
    /**
     * Owned by the fragment, not its view: a recreated view registers a new observer and starts a
     * new load into the same list.
     */
    private val allCartRecords = MutableLiveData<MutableList<Cart>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBarcodeSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cartIcon.setOnClickListener(BarcodeSearchClickListener(this, 0))
        binding.backButton.setOnClickListener(BarcodeSearchClickListener(this, 1))
        binding.searchButton.setOnClickListener(BarcodeSearchClickListener(this, 2))
        binding.scanButton.setOnClickListener(BarcodeSearchClickListener(this, 3))
        // LiveData hands its latest value to the observer once the view is started, so the badge
        // is drawn whether the load ends before or after this line.
        allCartRecords.observe(viewLifecycleOwner, BadgeCountObserver(updateBadgeCount))
        // Runs in the view's scope, so the load is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getAllCartRecords(allCartRecords)
        }
    }

    override fun onResume() {
        super.onResume()
        // A barcode read by the scanner comes back through the stored preference.
        val prefs = sharedPrefManager.sharedPreferences
        // Null when no scan is waiting; the key is removed after use so a later resume does not
        // put an old barcode back.
        prefs.getString(SharedPrefManager.KEY_BARCODE_NUMBER, null)?.let {
            binding.barcodeInput.setText(it)
            prefs.edit().remove(SharedPrefManager.KEY_BARCODE_NUMBER).apply()
        }
    }

    /** The cart badge: the quantities of this user's carts at this location. */
    private val updateBadgeCount: (List<Cart>?) -> Unit = { carts ->
        val total = carts.orEmpty()
            .filter { it.userName == sharedPrefManager.getUserName() && it.locationNumber == sharedPrefManager.getLocationNumber() }
            .sumOf { it.quantity }
        if (total > 0) {
            // Example: quantities 2 and 3 for this user and location, plus 4 for another user,
            // give "5"; a null or empty list gives 0 and hides the badge.
            binding.badgeCount.text = total.toString()
            binding.badgeCount.show()
        } else {
            binding.badgeCount.hide()
        }
    }
}
