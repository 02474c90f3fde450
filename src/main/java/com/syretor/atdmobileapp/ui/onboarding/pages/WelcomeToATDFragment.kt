/*
 * First onboarding page. Its first text view moves the hosting pager, found through the activity
 * by the R.id.pager id, to page 1. Once its view exists on Android 13 or later, it asks for the
 * notification permission through a launcher registered when the fragment is constructed.
 */
package com.syretor.atdmobileapp.ui.onboarding.pages

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentWelcomeBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeToATDFragment : Hilt_WelcomeToATDFragment() {
    private var binding: FragmentWelcomeBinding? = null
    @Inject lateinit var sharedPrefManager: SharedPrefManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        // This is captured when the view is built. A null result makes the first listener a no-op.
        val viewPager = activity?.findViewById<ViewPager2?>(R.id.pager)
        binding!!.firstTextView.setOnClickListener {
            viewPager?.currentItem = 1
        }

        binding!!.secondTextView.setOnClickListener {
            activity?.findViewById<ViewPager2?>(R.id.pager)?.currentItem = 3
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    //notificationPermission
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    /**
     * This runs each time the page's view is created, so the request launches again whenever the
     * view is rebuilt. The launcher's empty callback ignores whether the permission was granted.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
