package com.syretor.atdmobileapp.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Shows a fixed list of already-built page fragments, one per position.
 */
class ViewPagerAdapter(
    private val fragmentList: ArrayList<Fragment>,
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifeCycle) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Builds a new fragment of the listed page's class per call instead of reusing the listed
        // instance.
        return fragmentList[position].javaClass.getDeclaredConstructor().newInstance()
    }
}
