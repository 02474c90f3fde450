/*
 * Opens the visualizer screen for a vehicle configuration and product, after setting the last
 * query to "visualizer" and packing the rear diameter, result type and current text of q into the
 * arguments.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R

class VisualizerSelectedAction(private val fragment: KeywordSearchResultsFragment) :
    (String, String) -> Unit {
    override fun invoke(vehicleConfigurationId: String, atdProductNumber: String) {
        fragment.mainViewModel.lastQuery = "visualizer"
        val rearWheel = fragment.diameter.rear
        val oeSize = fragment.binding!!.q.text.toString()
        // A rear value of "17.5" becomes 17.5 and then 17; an empty value gives 0, and non-numeric
        // text throws.
        val oeDia = when {
            rearWheel.isNotEmpty() -> rearWheel.toDouble()
            else -> 0.0
        }.toInt()
        val bundle = Bundle().apply {
            putString("vehicleConfigurationID", vehicleConfigurationId)
            putString("atdproductnumber", atdProductNumber)
            putString("type", fragment.resultType)
            putInt("oeDia", oeDia)
            putString("selectedPos", "both")
            putString("oeSize", oeSize)
        }
        fragment.findNavController().navigate(R.id.visualizerSelectedFragment, bundle, null)
    }
}
