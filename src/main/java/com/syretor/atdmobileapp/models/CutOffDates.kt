package com.syretor.atdmobileapp.models

import com.syretor.atdmobileapp.models.keywordsearch.Cutofftime

/**
 * The cut-off dates of a location; the list may be null or empty.
 */
data class CutOffDates(
    val cutofftimes: List<Cutofftime>?
)
