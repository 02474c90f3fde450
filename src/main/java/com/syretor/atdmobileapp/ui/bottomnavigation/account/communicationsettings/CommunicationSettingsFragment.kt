/*
 * Full-screen dialog with two tabs: the user's own alert preferences (MyCommunicationsFragment) and
 * the team's contacts (TeamCommunicationFragment). The close icon dismisses it through
 * ClickDispatchListener kind 10; the My Communications cancel button finds it by its tag
 * "CommunicationSettingsFragment".
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentCommunicationSettingsBinding
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MyCommunicationsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.TeamCommunicationFragment
import com.syretor.atdmobileapp.ui.splash.ClickDispatchListener
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunicationSettingsFragment : Hilt_CommunicationSettingsFragment() {

    /** Set by the Hilt injector (injectCommunicationSettingsFragment). */
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses rely on that, and clearing
     * it lets the destroyed views be freed.
     */
    var binding: FragmentCommunicationSettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dialog is null when this fragment is not shown as a dialog, and then the window calls
        // are skipped.
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        binding = FragmentCommunicationSettingsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the full screen each time it starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val titles = listOf(getString(R.string.my_communications_tab), getString(R.string.team_communications_tab))
        // Pages live in the child fragment manager, so they belong to this dialog, and only the
        // visible page is resumed. The two titles give two pages: position 0 is My Communications
        // and any other position is Team Communications.
        binding!!.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            override fun getItem(position: Int): Fragment =
                if (position == 0) MyCommunicationsFragment() else TeamCommunicationFragment()
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // The tabs take their labels from getPageTitle and stay in step with the pager.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
        binding!!.icon.setOnClickListener(ClickDispatchListener(this, 10))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
