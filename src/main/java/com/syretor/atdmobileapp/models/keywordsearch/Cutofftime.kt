package com.syretor.atdmobileapp.models.keywordsearch

/**
 * One cut-off entry of a location: the source (LOCAL, LOCALPLUS ...), the order cut-off date and
 * time and the delivery date; each value may be missing.
 */
data class Cutofftime(
    val sourcetype: String?,
    val cutoffdate: String?,
    val cutofftime: String?,
    val deliverdate: String?
)
