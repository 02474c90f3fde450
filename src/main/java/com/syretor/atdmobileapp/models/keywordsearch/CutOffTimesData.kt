package com.syretor.atdmobileapp.models.keywordsearch

/**
 * The cut-off section of the location details; the list may be null or empty.
 */
data class CutOffTimesData(
    val cutofftimes: List<Cutofftime>?
)
