package com.syretor.atdmobileapp.models.preferences

/**
 * The user's app preferences, kept in the shared preferences as one JSON string and changed
 * field by field by the preferences screen.
 */
data class PreferencesConfiguration(
    var showProductCost: Boolean,
    var orderCutOff: Boolean,
    var startOfBusiness: Boolean,
    var endOfBusiness: Boolean,
    var startTime: String?,
    var endTime: String?,
    var businessDays: List<String>?,
    var fitmentResults: String?,
    var myBrands: String?,
    var availabilityFilter: String?,
    var sortOrder: String?,
    var productItems: ProductItems?
)
