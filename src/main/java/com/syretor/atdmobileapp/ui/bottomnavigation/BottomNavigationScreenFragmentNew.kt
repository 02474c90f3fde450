/*
 * Hosts the app's bottom navigation shell. On view creation it first stores default user
 * preferences as JSON when none are saved, then connects the bottom navigation bar to the nested
 * NavHostFragment's controller. Ordinary tab switching comes from setupWithNavController, while
 * reselecting a tab logs an analytics event named after the current destination and navigates only
 * when that destination differs from the tapped item. Any failure while wiring navigation is
 * reported to Crashlytics instead of crashing. The view binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentHomeScreenNewBinding
import com.syretor.atdmobileapp.models.preferences.PreferencesConfiguration
import com.syretor.atdmobileapp.models.preferences.ProductItems
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BottomNavigationScreenFragmentNew : Hilt_BottomNavigationScreenFragmentNew() {

    private val configLocationViewModel : ConfigLocationViewModel by viewModels()
    private val rmdConfigLocationViewModel : RMDConfigLocationViewModel by viewModels()


    /**
     * Field-injected by Hilt; being lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager


    /**
     * Nullable backing field so the view hierarchy can be released in onDestroyView; the non-null
     * binding getter throws if used outside the onCreateView to onDestroyView window.
     */
    private var _binding: FragmentHomeScreenNewBinding? = null
    private  val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeScreenNewBinding.inflate(inflater, container, false)



        //region firebase analytics init for tracking user events
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        //endregion

        var preferencesT = sharedPrefManager.getPreferencesJson()

        // Defaults are written only when nothing usable is stored: null and the empty string both
        // count as missing. Any non-empty value is left untouched, so existing user choices are
        // never overwritten here.
        if (preferencesT.isNullOrEmpty())
        {

            // Default product list. Each Item takes a display name, a lowercase key and a number,
            // and Gson serializes them in this insertion order.
            var productItemlist: MutableList<com.syretor.atdmobileapp.models.preferences.Item> = mutableListOf()


            var productitem = com.syretor.atdmobileapp.models.preferences.Item("Passenger Tire","passenger tires",4)
            productItemlist.add(productitem)
            productitem = com.syretor.atdmobileapp.models.preferences.Item("Light Truck Tire","light truck tires",4)
            productItemlist.add(productitem)
            productitem = com.syretor.atdmobileapp.models.preferences.Item("Medium Truck Tire","medium truck tires",4)
            productItemlist.add(productitem)
            productitem = com.syretor.atdmobileapp.models.preferences.Item("Small Tire","small tires",2)
            productItemlist.add(productitem)
            productitem = com.syretor.atdmobileapp.models.preferences.Item("Trailer Tire","trailer tires",2)
            productItemlist.add(productitem)
            productitem = com.syretor.atdmobileapp.models.preferences.Item("Farm Tire","farm tires",2)
            productItemlist.add(productitem)
            productitem = com.syretor.atdmobileapp.models.preferences.Item("Industrial Tire","industrial tires",2)
            productItemlist.add(productitem)
            productitem = com.syretor.atdmobileapp.models.preferences.Item("OTR, Grader, EM Tires","otr,grader,em tires",2)
            productItemlist.add(productitem)
            productitem = com.syretor.atdmobileapp.models.preferences.Item("Tubes and Flaps","tubes and flaps",1)
            productItemlist.add(productitem)
            productitem = com.syretor.atdmobileapp.models.preferences.Item("AG Wheels","ag wheels",4)
            productItemlist.add(productitem)
            productitem = com.syretor.atdmobileapp.models.preferences.Item("Steel Wheels","steel wheels",4)
            productItemlist.add(productitem)
            productitem = com.syretor.atdmobileapp.models.preferences.Item("Custom Wheels","custom wheels",4)
            productItemlist.add(productitem)
            productitem = com.syretor.atdmobileapp.models.preferences.Item("Tire Repair","tire repair",1)
            productItemlist.add(productitem)
            productitem = com.syretor.atdmobileapp.models.preferences.Item("Wheel Accessories","wheel accessories",1)
            productItemlist.add(productitem)
            productitem = com.syretor.atdmobileapp.models.preferences.Item("Supplies","supplies",1)
            productItemlist.add(productitem)
            productitem = com.syretor.atdmobileapp.models.preferences.Item("Tools","tools",1)
            productItemlist.add(productitem)

            // Default preferences: all four flags on, Monday to Friday as business days, and start
            // and end times kept as the literal display strings shown.
            val parsUser = PreferencesConfiguration(showProductCost = true,
                orderCutOff = true,
                startOfBusiness  = true,
                endOfBusiness = true,
                startTime = "8:00 AM",
                endTime = "05:00 PM",
                businessDays = listOf("mon","tue","wed","thu","fri"),
                fitmentResults = "Tires",
                myBrands = "Show All Brands",
                availabilityFilter = "Local+",
                sortOrder = "Brand",
                productItems = ProductItems(addToCartRetailQuoteValues = "add to cart/retail quote", productItemlist)
            )

            // Gson's default reflection mapping names the JSON keys after the model's fields, so
            // any code that reads this preference back must parse the same shape.
            val jsonUser = Gson()
            val jsonParsUser = jsonUser.toJson(parsUser)
            sharedPrefManager.savePreferencesJson(jsonParsUser)

        }



        // Case-sensitive substring checks on the stored website value.
        if ((sharedPrefManager.getWebsite().contains("atdonline", false)) || (sharedPrefManager.getWebsite().contains("tirepros", false)))
            {
            }

        return binding.root
    }

    /**
     * The fragment can outlive its view, for example on the back stack, so the binding is cleared
     * to avoid holding a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    //region LifeCycle Handled

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //get the nav controller

        try {
            // The cast throws if the container does not hold a NavHostFragment. The surrounding
            // catch then reports the error and leaves the bottom bar unwired.
            val navController = (childFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).navController
            // Set up the Bottom Navigation with the NavController
            binding.bottomNav.setupWithNavController(navController)
            // Handle item reselection
            binding.bottomNav.setOnItemReselectedListener { item ->
                // Get the current destination
                val currentDestination = navController.currentDestination?.id
                // Get the destination of the reselected item
                val reselectedDestination = item.itemId

                // The event name follows the destination the user is currently on, and the tapped
                // item's title goes into the "Selected" parameter. Destinations other than these
                // six log nothing, but the navigation check below still runs.
                when(currentDestination) {
                    R.id.home_screen -> {
                        Firebase.analytics.logEvent("QUICK_FILTER_BOTTOM_NAV", Bundle().apply{ putString("Selected",item.title.toString())})
                    }
                    R.id.local -> {
                        Firebase.analytics.logEvent("LOCAL_FILTER_BOTTOM_NAV", Bundle().apply{ putString("Selected",item.title.toString())})

                    }
                    R.id.RMD -> {
                        Firebase.analytics.logEvent("RMD_FILTER_BOTTOM_NAV", Bundle().apply{ putString("Selected",item.title.toString())})

                    }
                    R.id.cart -> {
                        Firebase.analytics.logEvent("CART_FILTER_BOTTOM_NAV", Bundle().apply{ putString("Selected",item.title.toString())})

                    }
                    R.id.orders -> {
                        Firebase.analytics.logEvent("ORDER_FILTER_BOTTOM_NAV", Bundle().apply{ putString("Selected",item.title.toString())})

                    }
                    R.id.more -> {
                        Firebase.analytics.logEvent("MORE_FILTER_BOTTOM_NAV", Bundle().apply{ putString("Selected",item.title.toString())})

                    }


                }

                // Check if you're not reselecting the same tab you're currently on
                if (currentDestination != reselectedDestination) {
                    // Navigate to the reselected destination
                    navController.navigate(reselectedDestination)
                }
            }
        } catch (e: Exception) {
            // Records both a breadcrumb message and the exception itself, so the Crashlytics
            // report includes the message text alongside the stack trace.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("Exception in BottomNavigationScreenFragmentNew ->onViewCreated: " + e.message)
            crashlytics.recordException(e)
        }

    }


    //endregion

}
