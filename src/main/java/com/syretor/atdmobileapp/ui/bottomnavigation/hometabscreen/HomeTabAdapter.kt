package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import androidx.fragment.app.FragmentPagerAdapter

class HomeTabAdapter : FragmentPagerAdapter() {
    override fun getCount(): Int {
        // A count of zero makes the pager show no pages.
        return 0
    }
}
