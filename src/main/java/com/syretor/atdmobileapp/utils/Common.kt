package com.syretor.atdmobileapp.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.syretor.atdmobileapp.models.CartItem
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.myquotes.Item
import com.syretor.atdmobileapp.models.myquotes.Quoteinfo
import com.syretor.atdmobileapp.models.myquotes.Retailquote
import com.syretor.atdmobileapp.models.productsearch.Criteria
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import com.syretor.atdmobileapp.models.productsearch.FilterOptions
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailsResponse
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Constants and helpers shared by the screens: analytics bundles, dates and a few dialogs.
 */
object Common {
    // Login button states: the button's text tells the login screen which step a tap runs.
    const val NEXT = "NEXT"
    const val DONE = "DONE"
    const val NEXDONE = "NEXDONE"
    const val RETRY = "RETRY"

    /** Analytics user property holding the signed-in user. */
    const val USER_ID = "userId"

    /** Preference key of the selected location's logo URL. */
    const val LOCATION_URL = "LOCATION_URL"

    /** The web store opened from the login screen. */
    const val DEV_ATDONLINE = "https://dev.partner-portal.example"

    private const val API_DATE = "yyyy-MM-dd"
    private const val DISPLAY_DATE = "MM/dd/yyyy"
    private const val DISPLAY_TIME = "h:mm a"

    /**
     * The common fields of an analytics event: where it happened (screen, category), what the
     * user did (action, label) and who did it, from the stored session. The user is also set on
     * the analytics instance so every later event carries it.
     */
    fun createEventBundle(
        firebaseAnalytics: FirebaseAnalytics,
        sharedPrefManager: SharedPrefManager,
        screen: String,
        category: String,
        action: String,
        label: String?
    ): Bundle {
        val userName = sharedPrefManager.getUserName()
        if (userName != null) firebaseAnalytics.setUserId(userName)
        return Bundle().apply {
            putString("page_name", screen)
            putString("event_category", category)
            putString("event_action", action)
            putString("event_label", label)
            putString("user_name", userName)
            putString("location_number", sharedPrefManager.getLocationNumber())
            putString("site", sharedPrefManager.getWebsite())
        }
    }

    /** One product as an analytics item at the given index. */
    fun createItem(index: Int, product: Product): Bundle = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, product.atdproductnumber)
        putString(FirebaseAnalytics.Param.ITEM_NAME, product.style)
        putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.productgroup)
        putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
    }

    /** Cart rows as analytics items, indexed in list order. */
    fun toCartList(cartItems: List<CartItem>): List<Bundle> = cartItems.mapIndexed { index, item ->
        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, item.supplier)
            putString(FirebaseAnalytics.Param.ITEM_NAME, item.style)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, item.brand)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
        }
    }

    fun toBundleList(item: Bundle): ArrayList<Bundle> = arrayListOf(item)

    fun toBundleList(items: List<Bundle>): ArrayList<Bundle> = ArrayList(items)

    /** The inputs of a vehicle, size, barcode or VIN search. */
    fun putSearchNonCriteria(search: SearchNonCriteria, bundle: Bundle) {
        bundle.putNotNull("search_type", search.type)
        bundle.putNotNull("year", search.year)
        bundle.putNotNull("vehicle_make", search.vehicleMake)
        bundle.putNotNull("vehicle_model", search.vehicleModel)
        bundle.putNotNull("trim", search.trim)
        bundle.putNotNull("trim_option", search.trimOption)
        bundle.putNotNull("is_staggered", search.isStaggered?.toString())
        bundle.putNotNull(FirebaseAnalytics.Param.SEARCH_TERM, search.searchTerm)
        bundle.putNotNull("front_size", search.frontSize)
        bundle.putNotNull("rear_size", search.rearSize)
        bundle.putNotNull("barcode_number", search.barcodeNumber)
        bundle.putNotNull("vin_number", search.vinNumber)
        bundle.putNotNull("region", search.region)
    }

    /** The product-search criteria as they go to the server. */
    fun addCriteriaToBundle(criteria: Criteria, bundle: Bundle) {
        bundle.putNotNull("productgroup", criteria.productgroup?.joinToString(","))
        bundle.putNotNull("productsubgroup", criteria.productsubgroup?.joinToString(","))
        bundle.putNotNull("brand", criteria.brand?.joinToString(","))
        bundle.putNotNull("style", criteria.style?.joinToString(","))
        bundle.putNotNull("atdproductnumber", criteria.atdproductnumber?.joinToString(","))
        bundle.putNotNull("mfgproductnumber", criteria.mfgproductnumber?.joinToString(","))
        bundle.putNotNull("upc", criteria.upc?.joinToString(","))
    }

    /**
     * A readable summary of a criteria search. brandLabels are the brand names the screen offers
     * (or prefers); their presence is recorded as preferredBrandAvailable.
     */
    fun buildCriteriaSummary(criteria: Criteria, brandLabels: List<Any?>?): SearchCriteria = SearchCriteria(
        type = "Search_Criteria",
        category = criteria.productgroup?.joinToString(","),
        preferredBrandAvailable = !brandLabels.isNullOrEmpty(),
        brandsSelected = criteria.brand?.joinToString(","),
        supplierNumber = criteria.mfgproductnumber?.joinToString(","),
        productNumber = criteria.atdproductnumber?.joinToString(",")
    )

    fun addSearchFilterParams(search: SearchCriteria, bundle: Bundle) {
        bundle.putNotNull("search_type", search.type)
        bundle.putNotNull("category", search.category)
        bundle.putNotNull("preferred_brand_available", search.preferredBrandAvailable?.toString())
        bundle.putNotNull("select_preferred_brand", search.selectPreferredBrand?.toString())
        bundle.putNotNull("brands_selected", search.brandsSelected)
        bundle.putNotNull("supplier_number", search.supplierNumber)
        bundle.putNotNull("product_number", search.productNumber)
        bundle.putNotNull("tires_sub_category", search.tiresSubCategory)
        bundle.putNotNull("tires_size", search.tiresSize)
        bundle.putNotNull("tires_speed_rating", search.tiresSpeedRating)
        bundle.putNotNull("tires_seasonal_designation", search.tiresSeasonalDesignation)
        bundle.putNotNull("wheels_wheel_type", search.wheelsWheelType)
        bundle.putNotNull("wheels_diameter", search.wheelsDiameter)
        bundle.putNotNull("wheels_width", search.wheelsWidth)
        bundle.putNotNull("wheels_lug_bolt", search.wheelsLugBolt)
        bundle.putNotNull("wheels_finish", search.wheelsFinish)
        bundle.putNotNull("wheels_offset", search.wheelsOffset)
        bundle.putNotNull("wheels_seasonal_designation", search.wheelsSeasonalDesignation)
        bundle.putNotNull("accesories_type", search.accesoriesType)
        bundle.putNotNull("supplies_type", search.suppliesType)
        bundle.putNotNull("tubes_type", search.tubesType)
    }

    private fun Bundle.putNotNull(key: String, value: String?) {
        if (value != null) putString(key, value)
    }

    /** The moment a cart record is made, e.g. "2025-03-05 14:05:09". */
    fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    /** A day as the server takes it, e.g. "2025-03-05". */
    fun formatDate(calendar: Calendar): String = SimpleDateFormat(API_DATE, Locale.US).format(calendar.time)

    /** A server date ("2025-03-05", with or without a time after it) as shown, "03/05/2025". */
    fun formatDate(date: String?): String {
        if (date.isNullOrBlank()) return ""
        return try {
            val parsed = SimpleDateFormat(API_DATE, Locale.US).parse(date.take(API_DATE.length)) ?: return date
            SimpleDateFormat(DISPLAY_DATE, Locale.US).format(parsed)
        } catch (e: ParseException) {
            date
        }
    }

    /** A date typed or picked as month/day/year, as the server takes it. */
    fun toApiDate(date: String): String = try {
        val parsed = SimpleDateFormat(DISPLAY_DATE, Locale.US).parse(date.trim())
        if (parsed == null) date else SimpleDateFormat(API_DATE, Locale.US).format(parsed)
    } catch (e: ParseException) {
        date
    }

    /** A server time of day ("14:00:00" or "14:00") as shown, "2:00 PM". */
    fun formatTime(time: String?): String {
        if (time.isNullOrBlank()) return ""
        for (pattern in listOf("HH:mm:ss", "HH:mm")) {
            try {
                val parsed = SimpleDateFormat(pattern, Locale.US).parse(time.trim()) ?: continue
                return SimpleDateFormat(DISPLAY_TIME, Locale.US).format(parsed)
            } catch (e: ParseException) {
            }
        }
        return time
    }

    /** A wheel's size ("18x9": diameter x width); other products' sizes are no wheel sizes. */
    private fun wheelSize(p: Product) = p.productspec.size?.takeIf { p.productgroup?.contains("wheels", ignoreCase = true) == true }

    /**
     * The filter categories the products' own fields give (availability aside): each FilterOptions
     * list with the values a product carries for it. Preferred brands match the brand; the filter
     * dialog offers them from the location's setting.
     */
    val productFilters: List<Pair<KMutableProperty1<FilterOptions, List<FilterItem>?>, (Product) -> List<String?>>> = listOf(
        FilterOptions::size to { p -> listOf(p.productspec.size) },
        FilterOptions::preferredBrands to { p -> listOf(p.brand) },
        FilterOptions::brands to { p -> listOf(p.brand) },
        FilterOptions::style to { p -> listOf(p.style) },
        FilterOptions::speedRating to { p -> listOf(p.productspec.speedrating) },
        FilterOptions::seasonalDesignation to { p -> listOf(p.productspec.winterdesignation) },
        FilterOptions::marketingPrograms to { p -> p.marketingprograms.orEmpty().map { it.name } },
        FilterOptions::rebates to { p -> listOf(if (p.rebates.isNullOrEmpty()) "No" else "Yes") },
        FilterOptions::wheelDiameter to { p -> listOf(wheelSize(p)?.substringBefore('x')) },
        FilterOptions::wheelWidth to { p -> listOf(wheelSize(p)?.substringAfter('x', "")?.ifEmpty { null }) },
        FilterOptions::offsetDescription to { p -> listOf(p.productspec.offset) }
    )

    /**
     * The products that match every category's selected options (each category: any of them) and
     * the availability (Local: on hand; Local+: on hand or at local plus), in the order the sort
     * option names: brand, price (low to high, or high to low) or availability; any other option
     * keeps the server's order.
     */
    fun filterAndSortProducts(sortOption: String?, products: List<Product>, filters: FilterOptions?): List<Product> {
        val availability = filters?.availability.orEmpty().firstOrNull { it.isSelected == true }?.name
        val filtered = products.filter { product ->
            productFilters.all { (options, values) ->
                val selected = filters?.let(options::get).orEmpty().filter { it.isSelected == true }.mapNotNull { it.name }
                selected.isEmpty() || values(product).any { value -> selected.any { it.equals(value, ignoreCase = true) } }
            } &&
                when (availability) {
                    "Local" -> product.availability.local > 0
                    "Local+" -> product.availability.local + product.availability.localplus > 0
                    else -> true
                }
        }
        val option = sortOption.orEmpty().lowercase()
        val price = { product: Product -> product.price?.cost ?: product.price?.retail ?: 0.0 }
        return when {
            option.contains("brand") -> filtered.sortedBy { it.brand.orEmpty().lowercase() }
            option.contains("price") && option.contains("high to low") -> filtered.sortedByDescending(price)
            option.contains("price") -> filtered.sortedBy(price)
            option.contains("availab") -> filtered.sortedByDescending {
                it.availability.local + it.availability.localplus + it.availability.nationwide
            }
            else -> filtered
        }
    }

    /** A saved working quote as a row of the quotes list: its product lines and products. */
    fun toRetailquote(response: QuoteDetailsResponse): Retailquote {
        val productLines = response.items.orEmpty().filter { it.applyper.equals("PRODUCT", ignoreCase = true) }
        return Retailquote(
            retailquoteid = response.retailquoteid,
            quoteinfo = response.quoteinfo ?: Quoteinfo(),
            consumerinfo = response.consumerinfo,
            items = productLines.map { Item(it.atdproductnumber, it.quantity) }.toMutableList(),
            products = productLines.mapNotNull { it.product }.toMutableList()
        )
    }

    fun alertError(context: Context, message: String) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun openUrl(url: String, activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
