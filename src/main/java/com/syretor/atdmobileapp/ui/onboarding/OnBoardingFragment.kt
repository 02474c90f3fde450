/*
 * Hosts the onboarding pager: it inflates its layout, lists the three page fragments in display
 * order and hands them to a ViewPagerAdapter tied to this fragment's child fragment manager and
 * lifecycle. The binding is set only between onCreateView and onDestroyView.
 */
package com.syretor.atdmobileapp.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syretor.atdmobileapp.databinding.FragmentOnBoardingBinding
import com.syretor.atdmobileapp.ui.onboarding.pages.ProductDeliveryFragment
import com.syretor.atdmobileapp.ui.onboarding.pages.StreamLinedSearchFragment
import com.syretor.atdmobileapp.ui.onboarding.pages.WelcomeToATDFragment

class OnBoardingFragment: Fragment() {

    private var binding: FragmentOnBoardingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnBoardingBinding.inflate(inflater, container, false)

        // Only each entry's class is used, because the adapter builds a fresh instance per
        // position through its no-argument constructor. List order alone fixes pages 0, 1 and 2.
        val fragmentList = arrayListOf<Fragment>(
            WelcomeToATDFragment(),
            StreamLinedSearchFragment(),
            ProductDeliveryFragment()
        )

        // The adapter is tied to this fragment's child fragment manager and lifecycle, so
        // pages are held as children of this fragment rather than by the activity.
        val adapter = ViewPagerAdapter(
            fragmentList,
            childFragmentManager,
            lifecycle
        )

        binding!!.pager.adapter = adapter

        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
