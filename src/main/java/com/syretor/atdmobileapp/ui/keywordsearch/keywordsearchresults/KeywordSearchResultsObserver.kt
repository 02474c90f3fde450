/*
 * Reacts to three LiveData streams of the keyword search results screen through one Observer,
 * choosing the branch by the kind passed at construction. Cart updates are filtered to the
 * signed-in user and location, then folded into a total that drives the cart badge and a
 * products-added dialog. A successful vehicle lookup starts a wheel or tire fitment request, whose
 * result CanBeRenderedObserver handles along with the configuration id. Order permission results
 * switch the cost toggles. All state is read from and written to the fragment, so its binding must
 * exist whenever a value arrives.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import android.app.Dialog
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import com.syretor.atdmobileapp.models.vehicle.VehicleDescription
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show

// kind 0: cart list updates, 1: vehicle description result, otherwise: order permissions result
class KeywordSearchResultsObserver(val fragment: KeywordSearchResultsFragment, val kind: Int)  : Observer<Any> {
    /**
     * The value arrives untyped and each branch casts it itself, so an observer built with the
     * wrong kind for its stream fails with a ClassCastException at the cast.
     */
    override fun onChanged(it : Any) {
        when(kind){
            0 -> {
                var total = 0
                var interim = 0
                val cartList = it as List<Cart?>
                // Keeps only carts whose user name and location number equal the session's,
                // case-sensitively because ignoreCase is false; a null cart yields null fields,
                // which match only a null session value.
                val cols2 : List<Cart?> = cartList.filter { x -> (
                        (x?.userName).equals(fragment.sharedPrefManager.getUserName(), false) &&
                                (x?.locationNumber).equals(fragment.sharedPrefManager.getLocationNumber(), false)) }
                // Folds the filtered carts into total one at a time, each call taking the running
                // total; with no matching carts total stays 0 and the badge is hidden.
                for (x in cols2){
                    interim = androidx.privacysandbox.ads.adservices.adid.addCartQuantity(x, total)
                    total = interim
                }
                println("Updated records ${cols2}")
                // Every update with a positive total shows the badge with that number and opens a
                // new dialog.
                if(total > 0){
                    fragment._binding!!.cartBadge.show()
                    fragment._binding!!.cartBadge.text = total.toString()
                    val dialog = Dialog(fragment.requireActivity(), R.style.Custom)
                    dialog.setContentView(R.layout.products_added_modal)
                    val btnOK = dialog.findViewById<TextView>(R.id.continueShopping)!!
                    val btnCart = dialog.findViewById<TextView>(R.id.checkoutNow)!!
                    val siteName = fragment.sharedPrefManager.getWebsite()
                    // Only the two known site names recolour the buttons; any other name keeps the
                    // layout's own colours.
                    if(siteName == "tirepros"){
                        val color = ContextCompat.getColor(fragment._binding!!.root.context, R.color.tires)
                        btnOK.setTextColor(color)
                        btnCart.setBackgroundColor(color)
                    }
                    else if(siteName == "atdonline"){
                        val color = ContextCompat.getColor(fragment._binding!!.root.context, R.color.primaryBlue)
                        btnOK.setTextColor(color)
                        btnCart.setBackgroundColor(color)
                    }
                    btnOK.setOnClickListener{
                        dialog.dismiss()
                    }

                    btnCart.setOnClickListener{
                        // Navigates before dismissing, using the activity's nav controller, which
                        // must be non-null when the button is tapped.
                        fragment.navControllerOfTheActivity!!.navigate(R.id.cartFragment)
                        dialog.dismiss()
                    }

                    val window = dialog.window
                    // Replaces the dialog window's default background with a transparent one so
                    // only the layout's content is drawn.
                    window?.setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show()
                }
                else{
                    fragment._binding!!.cartBadge.hide()
                }

                // The loader is hidden whether or not the badge is shown.
                fragment._binding!!.loader.hide()
            }
            1 -> {
                // Loading and Error are ignored here; only Success can start a fitment request.
                when (it) {
                    is NetworkResult.Loading<*> -> {

                    }
                    is NetworkResult.Error<*> -> {
                    }
                    is NetworkResult.Success<*> -> {
                        if(it != null){
                            val vehicleResult = it.data as VehicleDescription?
                            if(vehicleResult != null){
                                if(vehicleResult.Descriptions.size > 0){
                                    // Only the first description's configuration id is used;
                                    // toString turns a null id into the text "null" in the
                                    // request.
                                    val configurationId = vehicleResult.Descriptions?.get(0)?.ConfigurationID
                                    // The product type picks the request shape: wheels send
                                    // VehicleConfiguration with manufacturer part numbers, tires
                                    // send Vehicles[0] with atdproductnumber under
                                    // Tires[i].PartNumber; any other type sends nothing.
                                    if (fragment.productType.equals("wheels", ignoreCase = true)) {
                                        fragment.mainViewModel.wheelProductList.setValue(fragment.productList)
                                        // LinkedHashMap keeps insertion order, so the key, the
                                        // vehicle field and then the indexed parts go out in that
                                        // order; two products give PartNumbers[0] and
                                        // PartNumbers[1].
                                        val postHashMap = LinkedHashMap<String, String>()
                                        postHashMap.put("key", "YOUR_API_KEY")
                                        postHashMap.put("VehicleConfiguration", configurationId.toString())
                                        if(fragment.productList != null){
                                            for(i in 0 until  fragment.productList!!.size){
                                                postHashMap.put("PartNumbers[$i]", fragment.productList!![i].mfgproductnumber)
                                            }
                                        }
                                        // Observed with the view lifecycle owner, so delivery
                                        // stops when the fragment's view is destroyed; kind 0 is
                                        // passed here and 1 for tires.
                                        fragment.searchViewModel.canBeRenderedForWheel(postHashMap)
                                            .observe(fragment.viewLifecycleOwner, CanBeRenderedObserver(fragment, configurationId, 0))
                                    }
                                    else if (fragment.productType.equals("tires", ignoreCase = true)) {
                                        // The tyres on screen and their sizes, for the tyre visualizer
                                        val tires = fragment.productList.filter { p -> p.productgroup?.contains("tires", ignoreCase = true) == true }
                                        fragment.mainViewModel.tireSizeItems = ArrayList(tires.mapNotNull { p -> p.productspec.size }.distinct().map { size -> FilterItem(false, size) })
                                        fragment.mainViewModel.tireFilters.setValue(fragment.mainViewModel.tireSizeItems)
                                        fragment.mainViewModel.tireProductList.setValue(tires)
                                        val postHashMap = LinkedHashMap<String, String>()
                                        postHashMap.put("key", "YOUR_API_KEY")
                                        postHashMap.put("Vehicles[0]", configurationId.toString())
                                        if(fragment.productList != null){
                                            for(i in 0 until  fragment.productList!!.size){
                                                postHashMap.put("Tires[$i].PartNumber", fragment.productList!![i].atdproductnumber)
                                            }
                                        }
                                        fragment.searchViewModel.canBeRenderedForTire(postHashMap)
                                            .observe(fragment.viewLifecycleOwner, CanBeRenderedObserver(fragment, configurationId, 1))
                                    }
                                    println("Vehicle Result ==> ${vehicleResult}")
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                when(it){
                    is NetworkResult.Success<*> ->{
                        println("orderPermissions ${it.data}")
                        // Any data other than VIEW_PRODUCT_COSTS, ignoring case, including null,
                        // marks costs as restricted in the session and hides both toggles.
                        if ((it.data as String?).equals("VIEW_PRODUCT_COSTS", ignoreCase = true)){
                            // With that permission, the session's showCosts flag, which must be
                            // non-null, decides which of the two toggles is visible.
                            if (fragment.showCosts!!) {
                                fragment.showView(fragment._binding!!.costToggleOn)
                                fragment._binding!!.costToggleOff.hide()
                            } else {
                                fragment._binding!!.costToggleOn.hide()
                                fragment.showView(fragment._binding!!.costToggleOff)
                            }
                        }
                        else{
                            fragment.costsRestricted = true
                            fragment._binding!!.costToggleOn.hide()
                            fragment._binding!!.costToggleOff.hide()
                        }
                    }
                    is NetworkResult.Error<*> -> {
                        // Errors and loading only log, so the toggles keep their current
                        // visibility.
                        println("ERROR?????${(it.message)}")
                    }
                    is NetworkResult.Loading<*> -> {

                        println("loading?????")
                    }
                }
            }
        }
    }
}
