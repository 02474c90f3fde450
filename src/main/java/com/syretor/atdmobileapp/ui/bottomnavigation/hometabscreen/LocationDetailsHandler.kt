/*
 * Reacts to each state of a location-details network result for the home tab. Loading shows the
 * progress bar. Error hides the bar and re-enables clicks. Success does several things: it fills
 * the location header views, stores the distribution center, configuration flags, cutoff texts and
 * customer data in the fragment's shared preferences, and passes the configuration list to the
 * home view model. The handler shares state with the fragment through its binding and its
 * primaryText and secondaryText fields, which it sets and then writes to preferences. Clicks are
 * re-enabled only on Error or Success.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import com.syretor.atdmobileapp.models.locationconfig.ConfigLocationResponse
import com.syretor.atdmobileapp.models.locationdetails.LocationDetailsResponse
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hideView
import com.syretor.atdmobileapp.utils.showView
import com.google.gson.Gson

/**
 * Implementing the function type lets an instance be passed directly wherever a callback taking a
 * NetworkResult of LocationDetailsResponse is expected.
 */
class LocationDetailsHandler(private val fragment: HomeTabFragment) : (NetworkResult<LocationDetailsResponse>) -> Unit {
    override fun invoke(p1: NetworkResult<LocationDetailsResponse>) {
        when (p1) {
            is NetworkResult.Success -> {
                // A success without data returns early, after hiding the progress bar and
                // re-enabling clicks.
                val response = p1.data ?: run {
                    fragment.binding.progressBar.hideView()
                    fragment.enableClicks()
                    return
                }
                println("location api...." + response)
                // The location name block is built from the location already held in shared
                // preferences, not from this response. It is refreshed only when the response
                // carries a distribution center.
                response.distributioncenter?.let { distributionCenter ->
                    val location = fragment.getSharedPrefManager().getLocation()

                    // Construct and set the text for tvLocationName
                    fragment.binding.locationLayout.tvLocationName.text = buildString {
                        // Missing address parts are appended as empty text.
                        append(location?.address?.address1 ?: "")
                        append("\n")
                        append(location?.address?.city ?: "")
                        append(", ")
                        append(location?.address?.state ?: "")
                        append(", ")
                        append(location?.address?.zipcode ?: "")
                    }

                    // Distribution center label: "<city> (#<servicing dc>)"
                    val updatedText =
                        "${distributionCenter.distributioncenter.address.city} (#${distributionCenter.distributioncenter.servicingdc})"

                    // Update the TextView
                    fragment.binding.locationLayout.tvDistributionCenter.text = updatedText
                }

                // Show the location number in the TextView
                fragment.getSharedPrefManager().getLocationNumber()?.let {
                    // If no location number is stored, the text view keeps whatever it showed
                    // before.
                    fragment.binding.locationLayout.tvLocationNumber.text = "Location #$it"
                }

                // Save complete Distribution Center object as JSON string
                val saveSP = fragment.getSharedPrefManager().sharedPreferences
                // A single editor is applied even when the distribution center is null; in that
                // case nothing is written and any earlier Location_address value stays.
                val locationEditor = saveSP.edit()
                response.distributioncenter?.let { distributionCenter ->
                    val json = Gson().toJson(distributionCenter)
                    locationEditor.putString("Location_address", json)  // Save the JSON string to shared preferences
                }
                locationEditor.apply()
                //saving the values for the location configuration
                val locationConfig = response.locationconfigurations
                if (locationConfig != null) {
                    // The map result is discarded; it serves only to visit each entry. Each
                    // matching entry writes its own editor, stored under its own configuration
                    // name. If a name appears twice, the later entry wins. A key whose
                    // configuration is absent keeps its earlier stored value.
                    locationConfig.locationconfigurations.map { locconfig ->

                        if (locconfig.configuration == "PORegex")
                            fragment.getSharedPrefManager().sharedPreferences.edit()
                                .putString("PORegex", locconfig.value)
                                .apply()
                        else if (locconfig.configuration == "PO Required")
                            fragment.getSharedPrefManager().sharedPreferences.edit()
                                .putString("PO Required", locconfig.value)
                                .apply()
                        // DELIVERY_DEFAULT is tested separately, so it is checked for every entry,
                        // whether or not the PO checks above matched.
                        if (locconfig.configuration == "DELIVERY_DEFAULT") {
                            println("delivery default value...${locconfig.value}")
                            fragment.getSharedPrefManager().sharedPreferences.edit()
                                .putString("DELIVERY_DEFAULT", locconfig.value)
                                .apply()
                        }
                    }
                }

                //Multiple items toggle for same branch location
                val locconf = response.locationconfigurations
                if (locconf != null) {
                    locconf.locationconfigurations.map {
                        if (it.configuration == "MULTIPLE_ITEMS_RETAIL_QUOTE")
                        {
                            val editor =fragment.getSharedPrefManager().sharedPreferences.edit()
                            // The check ignores case, so "YES" or "True" store true, while any
                            // other value, such as "No" or "1", stores false.
                            val value=it.value.equals("Yes",true)||it.value.equals("true",true)
                            editor.putBoolean(
                                "multipleItemQuote",
                                value
                            )
                            editor.apply()
                        }

                        //override the quote price
                        if (it.configuration=="ENABLE_RETAIL_PRICE_OVERRIDE")
                        {
                            val editor =fragment.getSharedPrefManager().sharedPreferences.edit()

                            // Uses the same Yes/true rule as multipleItemQuote, so both flags read
                            // a configuration value the same way.
                            val value=it.value.equals("Yes",true)||it.value.equals("true",true)

                            editor.putBoolean("quoteOverRide", value)
                            editor.apply()
                        }
                    }
                }

                // Pass the location configuration on to the view model
                val configLocationResponse = ConfigLocationResponse(
                    response.locationconfigurations?.locationconfigurations ?: emptyList()
                )
                // When the response has no configurations, an empty list is passed, so the view
                // model is still updated and does not keep the previous location's list.
                fragment.getHomeViewModel().saveConfigLocation(configLocationResponse)

                // cutoff timings
                response.cutofftimes?.let { s ->

                    if (!s.cutofftimes.isNullOrEmpty()) {
                        s.cutofftimes.let { time ->
                            if (time.size > 0 && time[0].sourcetype.equals("LOCAL", ignoreCase = true)) {
                                val cutoffDate = time[0].cutoffdate
                                val deliverDate = time[0].deliverdate
                                // The nullable result is turned into text with toString, so a null
                                // cutoff time is stored as the text "null".
                                fragment.getSharedPrefManager().sharedPreferences.edit()
                                    .putString(
                                        "LOCAL_TIME",
                                        time[0].cutofftime?.let { Common.formatTime(it) }.toString()
                                    )
                                    .apply()


                                val formattedCutOffTime = time[0].cutofftime?.let { Common.formatTime(it) }
                                val formattedDate = Common.formatDate(cutoffDate)
                                val formattedDeliveryDate = Common.formatDate(deliverDate)

                                val localTime =
                                    "LOCAL : Order by $formattedCutOffTime $formattedDate for delivery $formattedDeliveryDate"

                                fragment.primaryText = localTime
                            }

                            if (time.size > 1 && time[1].sourcetype.equals(
                                    "LOCALPLUS",
                                    ignoreCase = true
                                )
                            ) {
                                val cutoffDatePlus = time[1].cutoffdate
                                val deliverDatePlus = time[1].deliverdate

                                // Unlike the LOCAL entry, the LOCALPLUS text is set only when both
                                // its cutoff and delivery dates are non-blank. Otherwise
                                // secondaryText keeps its previous value.
                                if (!(cutoffDatePlus.isNullOrBlank()) && !(deliverDatePlus.isNullOrBlank())) {
                                    fragment.getSharedPrefManager().sharedPreferences.edit()
                                        .putString(
                                            "LOCALPLUS_TIME",
                                            Common.formatTime(time[1].cutofftime).toString()
                                        )
                                        .apply()

                                    val formattedCutOffTimePlus = Common.formatTime(time[1].cutofftime)
                                    val formattedCutOffDatePlus =
                                        Common.formatDate(cutoffDatePlus)
                                    val formattedDeliveryDatePlus =
                                        Common.formatDate(deliverDatePlus)

                                    val localPlusTime =
                                        "LOCAL+ : Order by $formattedCutOffTimePlus $formattedCutOffDatePlus for delivery $formattedDeliveryDatePlus"

                                    fragment.secondaryText = localPlusTime
                                }
                            }
                        }
                    }

                    // These two writes run whenever the cutoff object exists, even if its list is
                    // empty or no entry matched. They then store whatever primaryText and
                    // secondaryText the fragment already holds, which may come from an earlier
                    // response.
                    fragment.getSharedPrefManager().sharedPreferences.edit()
                        .putString("LOCAL", fragment.primaryText)
                        .apply()
                    fragment.getSharedPrefManager().sharedPreferences.edit()
                        .putString("LOCALPLUS", fragment.secondaryText)
                        .apply()
                }

                // customer data
                response.customer?.let { customer ->
                    val editor = fragment.getSharedPrefManager().sharedPreferences.edit()
                    // The customer is stored as JSON so it can be read back with Gson. A null
                    // customer leaves the earlier customerData in place.
                    editor.putString("customerData", Gson().toJson(customer))
                    editor.apply()
                }

                // Cleanup for the Success path runs only after every preference write above has
                // been queued.
                fragment.binding.progressBar.hideView()
                fragment.enableClicks()
            }

            is NetworkResult.Error -> {
                fragment.binding.progressBar.hideView()
                fragment.enableClicks()
            }

            is NetworkResult.Loading -> {
                // Loading shows the progress bar but does not disable clicks; that state is left
                // as the fragment set it.
                fragment.binding.progressBar.showView()
            }
        }
    }
}
