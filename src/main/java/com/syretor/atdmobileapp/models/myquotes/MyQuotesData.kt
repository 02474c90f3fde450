package com.syretor.atdmobileapp.models.myquotes

/**
 * The retail quotes found; an empty list means none.
 */
data class MyQuotesData(
    val retailquote: List<Retailquote>
)
