package com.syretor.atdmobileapp.utils

import android.content.Context
import android.content.SharedPreferences
import com.syretor.atdmobileapp.models.Location
import com.syretor.atdmobileapp.models.keywordsearch.ProductByKeywordResponse
import com.syretor.atdmobileapp.models.quotedetails.request.QuoteDetailsRequest
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailsResponse
import com.google.gson.Gson

/**
 * The app's one preferences file. Getters read what the matching setter (or a screen writing the
 * same key through sharedPreferences) stored, and give null, or false for flags, when nothing is
 * stored. The website, make and OE-size getters give "" then, because their callers take the text
 * as non-null.
 */
class SharedPrefManager(context: Context) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun putStringPreference(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun putBooleanPreference(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun removePreference(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    /** Removes what sign-in and the session stored, keeping the onboarding flag and the remembered login. */
    fun clearSession() {
        val editor = sharedPreferences.edit()
        sharedPreferences.all.keys.filter { it != KEY_ONBOARDING_STATUS && it != KEY_USER_REQUEST }.forEach { editor.remove(it) }
        editor.apply()
    }

    private fun getString(key: String): String? = sharedPreferences.getString(key, null)

    // Session and user

    fun getToken(): String? = getString(KEY_TOKEN)

    fun getUserName(): String? = getString(KEY_USER_NAME)

    fun getDisplayName(): String? = getString(KEY_FIRST_AND_LAST_NAME)

    fun getDisplayInfo(): String? = getString(KEY_EMAIL)

    fun customerRole(): String? = getString(KEY_USER_ROLE)

    fun setOnBoardingEnabledOver() {
        putStringPreference(KEY_ONBOARDING_STATUS, "true")
    }

    // Website the user works in ("atdonline" or "tirepros")

    fun saveWebsite(website: String) {
        putStringPreference(KEY_WEBSITE, website)
    }

    fun getWebsite(): String = getString(KEY_WEBSITE) ?: ""

    // Location

    fun saveLocationNumber(locationNumber: String?) {
        putStringPreference(KEY_LOCATION_NUMBER, locationNumber)
    }

    fun getLocationNumber(): String? = getString(KEY_LOCATION_NUMBER)

    fun getLocationName(): String? = getString(KEY_LOCATION_NAME)

    fun saveServicingDc(servicingDc: String?) {
        putStringPreference(KEY_SERVICING_DC, servicingDc)
    }

    /** The servicing distribution centre, sent as the unit number of the location details. */
    fun getServiceIndicator(): String? = getString(KEY_SERVICING_DC)

    fun saveLocationUrl(locationUrl: String?) {
        putStringPreference(Common.LOCATION_URL, locationUrl)
    }

    fun getLocationUrl(): String? = getString(Common.LOCATION_URL)

    fun saveLocation(location: Location) {
        putStringPreference(KEY_LOCATION, Gson().toJson(location))
    }

    fun getLocation(): Location? = getString(KEY_LOCATION)?.let { Gson().fromJson(it, Location::class.java) }

    /** Distribution centre details as JSON, stored by the home screen under "Location_address". */
    fun getDcDetailsJson(): String? = getString(KEY_LOCATION_ADDRESS)

    fun poNumberRegex(): String? = getString(KEY_PO_REGEX)

    // Delivery

    /** The location's default fulfilment, e.g. "Pickup". */
    fun getDeliveryMethod(): String? = getString(KEY_DELIVERY_DEFAULT)

    /** The fulfilment picked for the cart: "Pickup", "isdeliveryon" or "isdeliveryby". */
    fun getDeliveryOption(): String? = getString(KEY_SELECTED_DELIVERY)

    // Vehicle selection

    fun getYear(): String? = getString(KEY_SELECTED_YEAR)

    fun saveMake(make: String?) {
        putStringPreference(KEY_SELECTED_MAKE, make)
    }

    fun getMake(): String = getString(KEY_SELECTED_MAKE) ?: ""

    fun saveModel(model: String?) {
        putStringPreference(KEY_SELECTED_MODEL, model)
    }

    fun getModel(): String = getString(KEY_SELECTED_MODEL) ?: ""

    fun saveTrim(trim: String?) {
        putStringPreference(KEY_SELECTED_TRIM, trim)
    }

    fun getTrim(): String? = getString(KEY_SELECTED_TRIM)

    fun getSubmodel(): String? = getString(KEY_SELECTED_SUBMODEL)

    fun getSelectedOESize(): String = getString(KEY_SELECTED_OE_SIZE) ?: ""

    /** The trim option picked with the OE size, as JSON. */
    fun getTrimOption(): String? = getString(KEY_SELECTED_OE_SIZE_OBJECT)

    fun getPassingValue(): String? = getString(KEY_PASSING_VALUE)

    fun setLicencePlate(licencePlate: String?) {
        putStringPreference(KEY_LICENCE_PLATE, licencePlate)
    }

    fun saveBarcodeNumber(barcodeNumber: String?) {
        putStringPreference(KEY_BARCODE_NUMBER, barcodeNumber)
    }

    // User preferences (PreferencesConfiguration as JSON)

    fun savePreferencesJson(preferencesJson: String) {
        putStringPreference(KEY_USER_PREFERENCES, preferencesJson)
    }

    fun getPreferencesJson(): String? = getString(KEY_USER_PREFERENCES)

    // Working quote, kept per location

    fun saveQuoteDetailsRequest(request: QuoteDetailsRequest, key: String) {
        putStringPreference(KEY_QUOTE_DETAILS_REQUEST + key, Gson().toJson(request))
    }

    fun saveQuoteDetailsResponse(response: QuoteDetailsResponse, key: String) {
        putStringPreference(KEY_QUOTE_DETAILS_RESPONSE + key, Gson().toJson(response))
    }

    fun saveProductResponse(response: ProductByKeywordResponse, key: String) {
        putStringPreference(KEY_QUOTE_DETAILS_PRODUCT_LIST + key, Gson().toJson(response))
    }

    fun getProductResponse(key: String): ProductByKeywordResponse? =
        getString(KEY_QUOTE_DETAILS_PRODUCT_LIST + key)?.let { Gson().fromJson(it, ProductByKeywordResponse::class.java) }

    // Costs and permissions

    fun getViewProductCostAtdOnline(): Boolean = sharedPreferences.getBoolean(KEY_VIEW_PRODUCT_COST_ATD_ONLINE, false)

    fun getViewProductCost(): Boolean = sharedPreferences.getBoolean(KEY_VIEW_PRODUCT_COST_TIRE_PROS, false)

    /** Set by the home screen when the user may see costs on the current website. */
    fun isPriceVisible(): Boolean = sharedPreferences.getBoolean(KEY_VIEW_PRODUCT_COST_APP_LEVEL, false)

    fun setProductCostHidden(hidden: Boolean) {
        putBooleanPreference(KEY_PRODUCT_COST_HIDDEN, hidden)
    }

    fun isCostHidden(): Boolean = sharedPreferences.getBoolean(KEY_PRODUCT_COST_HIDDEN, false)

    /** The approve-orders permission stored at login for the current website. */
    fun isApprover(): Boolean {
        val key = if (getWebsite() == "tirepros") KEY_APPROVE_ORDERS_TIRE_PROS else KEY_APPROVE_ORDERS
        return getString(key) != null
    }

    fun setMyApprovalOrdersData(count: Int) {
        sharedPreferences.edit().putInt(KEY_MY_APPROVAL_ORDERS, count).apply()
    }

    fun getNotificationCount(): Int? =
        if (sharedPreferences.contains(KEY_NOTIFICATION_COUNT)) sharedPreferences.getInt(KEY_NOTIFICATION_COUNT, 0) else null

    fun getRadiusStatus(): Boolean = sharedPreferences.getBoolean(KEY_RADIUS_STATUS, false)

    companion object {
        const val PREFERENCES_NAME = "AtdMobilePreferences"

        const val KEY_TOKEN = "token"
        const val KEY_USER_NAME = "USER_NAME"
        const val KEY_FIRST_AND_LAST_NAME = "FIRST_AND_LAST_NAME"
        const val KEY_EMAIL = "Email Id"
        const val KEY_USER_ROLE = "USER_ROLE"
        const val KEY_ONBOARDING_STATUS = "IS_ONBOARDING_STATUS"
        const val KEY_USER_REQUEST = "USER_REQUEST"
        const val KEY_WEBSITE = "WEBSITE"
        const val KEY_LOCATION_NUMBER = "LOCATION_NUMBER"
        const val KEY_LOCATION_NAME = "LOCATION_NAME"
        const val KEY_SERVICING_DC = "SERVICING_DC"
        const val KEY_LOCATION = "LOCATION"
        const val KEY_LOCATION_ADDRESS = "Location_address"
        const val KEY_PO_REGEX = "PORegex"
        const val KEY_DELIVERY_DEFAULT = "DELIVERY_DEFAULT"
        const val KEY_SELECTED_DELIVERY = "SELECTED_DELIVERY"
        const val KEY_SELECTED_YEAR = "selectedYear"
        const val KEY_SELECTED_MAKE = "selectedMake"
        const val KEY_SELECTED_MODEL = "selectedModel"
        const val KEY_SELECTED_TRIM = "selectedTrim"
        const val KEY_SELECTED_SUBMODEL = "selectedSubmodel"
        const val KEY_SELECTED_OE_SIZE = "selectedOESize"
        const val KEY_SELECTED_OE_SIZE_OBJECT = "selectedOESizeObject"
        const val KEY_PASSING_VALUE = "PASSING_VALUE"
        const val KEY_LICENCE_PLATE = "LICENCE_PLATE"
        const val KEY_BARCODE_NUMBER = "BARCODE_NUMBER"
        const val KEY_USER_PREFERENCES = "USER_PREFERENCES"
        const val KEY_QUOTE_DETAILS_REQUEST = "QUOTE_DETAILS_REQUEST"
        const val KEY_QUOTE_DETAILS_RESPONSE = "QUOTE_DETAILS_RESPONSE"
        const val KEY_QUOTE_DETAILS_PRODUCT_LIST = "QUOTE_DETAILS_PRODUCT_LIST"
        const val KEY_VIEW_PRODUCT_COST_ATD_ONLINE = "SAVE_VIEW_PRODUCT_COST_ATD_ONLINE"
        const val KEY_VIEW_PRODUCT_COST_TIRE_PROS = "SAVE_VIEW_PRODUCT_COST_TIRE_PROS"
        const val KEY_VIEW_PRODUCT_COST_APP_LEVEL = "SAVE_VIEW_PRODUCT_COST_APP_LEVEL"
        const val KEY_PRODUCT_COST_HIDDEN = "PRODUCT_COST_HIDDEN"
        const val KEY_APPROVE_ORDERS = "APPROVE_ORDERS"
        const val KEY_APPROVE_ORDERS_TIRE_PROS = "APPROVE_ORDERS_TIRE_PROS"
        const val KEY_MY_APPROVAL_ORDERS = "MY_APPROVAL_ORDERS"
        const val KEY_NOTIFICATION_COUNT = "NOTIFICATION_COUNT"
        const val KEY_RADIUS_STATUS = "RADIUS_STATUS"
    }
}
