/*
 * Lists the locations the signed-in user may choose from and records the pick. The view observes
 * the repository's location LiveData, then starts the load through the view model; Loading shows
 * the progress bar, Success builds a SelectLocationAdapter whose tap calls onLocationSelected, and
 * Error hides the bar and passes the message to showToast. A pick is written to preferences before
 * navigating on.
 */
package com.syretor.atdmobileapp.ui.selectlocation

import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentSelectLocationBinding
import com.syretor.atdmobileapp.models.Location
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lists the locations the signed-in user may work for (opened from the login screen when there
 * are several); the picked one is stored and the main screen opens.
 */
@AndroidEntryPoint
class SelectLocation : Hilt_SelectLocation() {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    private val selectLocationViewModel by viewModels<SelectLocationViewModel>()
    var binding: FragmentSelectLocationBinding? = null

    /** The recogniser that MultiActionClickListener type 6 starts. */
    val speechRecognizer: SpeechRecognizer by lazy { SpeechRecognizer.createSpeechRecognizer(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectLocationBinding.inflate(inflater, container, false)
        // Set at inflation, before any result can arrive to attach an adapter.
        binding!!.locationsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        selectLocationViewModel.locationRepository.location.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    binding!!.progressBar.show()
                }

                is NetworkResult.Success -> {
                    binding!!.progressBar.hide()
                    // A fresh adapter per success; missing data or a null location list shows an
                    // empty list.
                    binding!!.locationsRecyclerView.adapter =
                        SelectLocationAdapter(it.data?.locations.orEmpty()) { location -> onLocationSelected(location) }
                }

                is NetworkResult.Error -> {
                    binding!!.progressBar.hide()
                    showToast(this, it.message)
                }
            }
        }
        // Called after the observer is attached and on every view creation, so each new view asks
        // the server again.
        selectLocationViewModel.loadUserLocations()
    }

    fun onLocationSelected(location: Location) {
        // All four values are written before navigating, so anything the next screen reads from
        // preferences sees this location.
        sharedPrefManager.saveLocationNumber(location.locationnumber)
        sharedPrefManager.saveServicingDc(location.servicingdc)
        sharedPrefManager.saveLocationUrl(location.locationlogourl)
        sharedPrefManager.saveLocation(location)
        findNavController().navigate(R.id.action_myNav)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer uses binding!!, which holds only because it is bound to the view lifecycle,
        // and that ends before this runs.
        binding = null
    }
}
