/*
 * Handles a retail quote loaded for the My Quotes screen and first stores it on the fragment. A
 * quote whose status is Working, ignoring case, only leads to navigation to the gallery screen.
 * Any other status gathers atdproductnumber values, builds a ProductByCriteriaRequest with fixed
 * options and the saved location number, and passes it to the fragment's productViewModel.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.keywordsearch.Availability
import com.syretor.atdmobileapp.models.keywordsearch.Images
import com.syretor.atdmobileapp.models.keywordsearch.Options
import com.syretor.atdmobileapp.models.keywordsearch.Price
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.keywordsearch.Productspec
import com.syretor.atdmobileapp.models.myquotes.Item
import com.syretor.atdmobileapp.models.myquotes.Retailquote
import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest
import com.google.gson.Gson

internal class SetupUiRetailQuoteReference(
    private val fragment: ViewMyQuotesFragment
) : (Retailquote) -> Unit {

    override fun invoke(it: Retailquote) {
        fragment.quote = it
        println("Got Quote here "+it.consumerinfo.firstname)
        println("Got Quote here in ViewMyQuote "+ Gson().toJson(it))
        if(it.quoteinfo.status.equals(other = "Working",ignoreCase = true)) {
            fragment.findNavController().navigate(R.id.galleryFragment)
        }else{
            val productByCriteriaRequest =
                ProductByCriteriaRequest()

            val criteria = Criteria()
            val list: MutableList<String> = java.util.ArrayList()
            val items: MutableList<Item>? =
                it.items
            // Item numbers take priority, and products are read only when items is null or empty.
            // Null item numbers are skipped, so items numbered A, null, B give the list [A, B].
            if (items != null && items.isNotEmpty()) {
                for (i in items) {
                    val productNumber = i.atdproductnumber
                    if (productNumber != null) {
                        list.add(productNumber)
                    }
                }
            } else {
                val atdProducts: MutableList<Product>? =
                    it.products
                // With neither items nor products, the criteria list stays empty but the request
                // is still sent.
                if (atdProducts != null) {
                    for (i in atdProducts) {
                        list.add(i.atdproductnumber)
                    }
                }

            }


            criteria.atdproductnumber = list

            productByCriteriaRequest.criteria = criteria

            // All price and availability fields are set to 0 and all image sizes to 1.
            // includerebates and includemarketingprograms are sent as the string "false", not as
            // booleans.
            val options = Options()
            val price = Price()
            price.cost = 0
            price.retail = 0
            price.specialdiscount = 0
            price.fet = 0
            price.map = 0
            price.msrp = 0
            options.price = price

            val availability = Availability()
            availability.local = 0
            availability.localplus = 0
            availability.nationwide = 0
            options.availability = availability

            val images = Images()
            images.small = 1
            images.medium = 1
            images.large = 1
            images.thumbnail = 1
            options.images = images

            options.productspec = Productspec()

            options.includerebates = "false"
            options.includemarketingprograms = "false"
            productByCriteriaRequest.options = options

            // Joining with an empty string builds a String from whatever getLocationNumber
            // returns.
            productByCriteriaRequest.locationnumber = "" + fragment.sharedPrefManager.getLocationNumber()
            println("Request ->"+Gson().toJson(productByCriteriaRequest))

            // No result comes back here; it surfaces through productViewModel, which this class
            // does not observe.
            fragment.productViewModel.getProductByCriteria(productByCriteriaRequest)
        }
    }
}
