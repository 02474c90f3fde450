/*
 * Last onboarding page. Tapping its second text view ends onboarding: it calls
 * setOnBoardingEnabledOver on the injected SharedPrefManager, opens MainActivity and finishes the
 * hosting activity with no transition animation.
 */
package com.syretor.atdmobileapp.ui.onboarding.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syretor.atdmobileapp.MainActivity
import com.syretor.atdmobileapp.databinding.FragmentProductDeliveryBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductDeliveryFragment : Hilt_ProductDeliveryFragment() {

    private var binding: FragmentProductDeliveryBinding? = null
    @Inject lateinit var sharedPrefManager: SharedPrefManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentProductDeliveryBinding.inflate(inflater, container, false)

        // The preference call runs before MainActivity is started. finish follows startActivity,
        // so the new screen is already requested when the onboarding activity closes.
        binding!!.secondTextView.setOnClickListener {
            sharedPrefManager.setOnBoardingEnabledOver()
            startActivity(MainActivity.newIntent(requireContext()))
            requireActivity().finish()
            requireActivity().overridePendingTransition(0, 0)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
