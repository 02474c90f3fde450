/*
 * Middle onboarding page. Its two text views move the hosting pager back to page 0 or forward to
 * page 2. The pager is found by the R.id.pager id through the activity's views.
 */
package com.syretor.atdmobileapp.ui.onboarding.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentStreamLinedSearchBinding
import com.syretor.atdmobileapp.utils.SharedPrefManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StreamLinedSearchFragment : Hilt_StreamLinedSearchFragment() {

    private var binding: FragmentStreamLinedSearchBinding? = null

    @Inject lateinit var sharedPrefManager: SharedPrefManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentStreamLinedSearchBinding.inflate(inflater, container, false)

        // This lookup runs once, when the view is built, and the first listener captures its
        // result. If the pager is not found at that moment, that listener does nothing later.
        val viewPager = activity?.findViewById<ViewPager2?>(R.id.pager)

        binding!!.firstTextView.setOnClickListener {
            viewPager?.currentItem = 0
        }

        binding!!.secondTextView.setOnClickListener {
            // Unlike the first listener, this one looks the pager up again at click time.
            activity?.findViewById<ViewPager2?>(R.id.pager)?.currentItem = 2
        }



        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
