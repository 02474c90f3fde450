/*
 * Wraps a required, non-null list of Cutofftime entries; the list may be empty.
 */
package com.syretor.atdmobileapp.models.locationdetails

import com.syretor.atdmobileapp.models.keywordsearch.Cutofftime

data class CutofftimeData(
    val cutofftimes: List<Cutofftime>
)
