/*
 * Supplies the home tab's pager with an adapter that reports zero pages, so the pager shows
 * nothing.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * With this behavior flag, only the page on screen is resumed, and the other loaded pages stay
 * started.
 */
class HomeTabAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return 0
    }

    // With no pages the pager never asks for one.
    override fun getItem(position: Int): Fragment = throw IndexOutOfBoundsException("HomeTabAdapter has no pages: $position")
}
