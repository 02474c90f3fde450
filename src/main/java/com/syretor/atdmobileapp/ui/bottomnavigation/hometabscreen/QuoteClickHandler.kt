package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import com.syretor.atdmobileapp.models.keywordsearch.Availability
import com.syretor.atdmobileapp.models.keywordsearch.Images
import com.syretor.atdmobileapp.models.keywordsearch.Options
import com.syretor.atdmobileapp.models.keywordsearch.Price
import com.syretor.atdmobileapp.models.keywordsearch.Productspec
import com.syretor.atdmobileapp.models.myquotes.Retailquote
import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.models.productsearch.ProductByCriteriaRequest

/**
 * Builds a product lookup for the tapped quote's product numbers and hands it to the view model;
 * the quote is kept on the fragment for use once products arrive.
 */
internal class QuoteClickHandler(private val fragment: HomeTabFragment) : (Retailquote) -> Unit {
    override fun invoke(p1: Retailquote) {
        fragment.quote = p1

        val productByCriteriaRequest = ProductByCriteriaRequest()
        val criteria = Criteria()

        val atdProductNumbers = mutableListOf<String>()

        val retailQuote = fragment.quote
        val items = retailQuote.items

        // Check if the items list is not null or empty
        if (!items.isNullOrEmpty()) {
            for (item in items) {
                // Items without a product number are skipped rather than sent as null.
                item.atdproductnumber?.let {
                    atdProductNumbers.add(it)
                }
            }
        } else {
            // If 'items' is null or empty, fall back to checking 'products'
            val products = retailQuote.products
            if (products != null) {
                for (product in products) {
                    atdProductNumbers.add(product.atdproductnumber)
                }
            }
        }
        // May be an empty list when the quote has neither items nor products.
        criteria.atdproductnumber = atdProductNumbers


        productByCriteriaRequest.criteria = criteria
        // Create and populate 'options' model
        val options = Options()

        // Create and populate 'price' model with required fields
        val price = Price()
        // Every price, availability and image field is set explicitly, since each option field is
        // assigned here rather than left at its default.
        price.cost = 0
        price.retail = 0
        price.specialdiscount = 0
        price.fet = 0
        price.map = 0
        price.msrp = 0

        // Create and populate 'availability' model with required fields
        val availability = Availability()
        availability.local = 0
        availability.localplus = 0
        availability.nationwide = 0

        // Create and populate 'images' model

        val images = Images()

        // Set the desired image size
        val imageSize = 1
        images.small = imageSize
        images.medium = imageSize
        images.large = imageSize
        images.thumbnail = imageSize

        // Set the options fields
        options.availability = availability
        options.price = price
        options.images = images
        options.productspec = Productspec()
        options.includerebates = "false"
        options.includemarketingprograms = "false"

        productByCriteriaRequest.options = options
        // The location number is sent as text; a null location number becomes the string "null".
        productByCriteriaRequest.locationnumber =
            fragment.getSharedPrefManager().getLocationNumber().toString()
        fragment.getHomeViewModel().getProductByCriteria(productByCriteriaRequest)
    }
}
