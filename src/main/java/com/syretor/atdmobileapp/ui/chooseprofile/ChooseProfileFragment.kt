/*
 * Lets the user pick one of two personas before moving on: tapping the avatar stores the B2B
 * persona and its website (atdonline) and tapping the check icon stores the AIP persona and its
 * website (tirepros). Each tap then logs a select_persona
 * analytics event and navigates to persona_fragment. The view binding and the analytics instance
 * are created in onCreateView, the click handlers and an observer on the repository's location results
 * are wired in onViewCreated, and the binding is cleared in onDestroyView.
 */
package com.syretor.atdmobileapp.ui.chooseprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentChooseProfileBinding
import com.syretor.atdmobileapp.ui.selectlocation.SelectLocationViewModel
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.Constants
import com.syretor.atdmobileapp.utils.FirebaseAnalyticsManager
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseProfileFragment : Hilt_ChooseProfileFragment() {
    private val viewModel: SelectLocationViewModel by viewModels()
    var binding: FragmentChooseProfileBinding? = null
    /**
     * Holds whatever the location results last emitted, and it is replaced on every emission while the view
     * is alive.
     */
    var items: Any? = emptyList<Any>()
    /**
     * Must be assigned before either persona icon is clicked, since both click handlers and the
     * event bundle read it.
     */
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentChooseProfileBinding.inflate(inflater, container, false)
        firebaseAnalytics = FirebaseAnalyticsManager.getAnalytics(requireContext())
        val bottomNavigationView =
            requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavView)
        // The bottom navigation is hidden on this screen, and the safe call skips this when the
        // activity has no such view.
        bottomNavigationView?.hide()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy, so any binding!! use after
        // this point would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.avatar.setOnClickListener {
            // The persona is stored before the event is logged and before navigation, so both of
            // those run after the choice is recorded.
            sharedPrefManager.putStringPreference(Constants.USER_AGENT_PROFILE, Constants.PERSONA_B2B)
            sharedPrefManager.saveWebsite("atdonline")
            logSelectPersonaEvent()
            findNavController().navigate(R.id.persona_fragment)

        }
        binding!!.checkIcon.setOnClickListener {
            sharedPrefManager.putStringPreference(Constants.USER_AGENT_PROFILE, Constants.PERSONA_AIP)
            sharedPrefManager.saveWebsite("tirepros")
            logSelectPersonaEvent()
            findNavController().navigate(R.id.persona_fragment)
        }

        // Observing with viewLifecycleOwner ties the observer to the view, so it stops receiving
        // values once the view is destroyed.
        viewModel.locationRepository.location.observe(viewLifecycleOwner,
            Observer { items = it })

    }

    fun logSelectPersonaEvent() {
        // Log select_persona event
        val bundle = Common.createEventBundle(
            firebaseAnalytics,
            sharedPrefManager,
            "Select Profile",
            "Login",
            "Click",
            "Select Persona"
        )
        firebaseAnalytics.logEvent("select_persona", bundle)
    }

}
