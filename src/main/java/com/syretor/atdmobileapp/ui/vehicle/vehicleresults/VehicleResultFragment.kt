/*
 * Inflates the vehicle result layout. Once the view exists, it reads the search result string from
 * its arguments and prints it to standard output; the data is used for nothing else.
 */
package com.syretor.atdmobileapp.ui.vehicle.vehicleresults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syretor.atdmobileapp.databinding.FragmentVehicleResultBinding

class VehicleResultFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentVehicleResultBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // Yields "Empty" when the key is missing. With no arguments bundle at all, the whole
            // block is skipped.
            val receivedData = it.getString("vehicleSearchResultData", "Empty")
            println("Got data here as ->$receivedData")
        }
    }

    companion object
}
