/*
 * Handles a tap on the intro overlay. It dismisses the overlay and records in shared preferences
 * that the intro was seen. It then clears and hides the message, highlights introTarget, and
 * resets the message background.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.core.content.res.ResourcesCompat
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentKeywordSearchResuktsBinding
import com.syretor.atdmobileapp.utils.hide
import com.getkeepsafe.taptargetview.TapTargetView

class CVIntroTapTargetListener(
    private val fragment: KeywordSearchResultsFragment,
    private val binding: FragmentKeywordSearchResuktsBinding
) : TapTargetView.Listener() {
    override fun onTargetClick(view: TapTargetView) {
        view.dismiss(true)
        // the intro is shown only once
        val edit = fragment.sharedPrefManager().sharedPreferences.edit()
        // Writing false to "CVIntro" is the flag that stops the intro from showing again. apply
        // writes it in the background.
        edit.putBoolean("CVIntro", false)
        edit.apply()
        binding.introMessage.setText("")
        fragment.highlightView(binding.introTarget)
        binding.introMessage.hide()
        binding.introMessage.background =
            ResourcesCompat.getDrawable(fragment.resources, R.drawable.bg_rect, null)
    }
}
