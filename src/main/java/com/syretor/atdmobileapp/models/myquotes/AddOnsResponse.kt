package com.syretor.atdmobileapp.models.myquotes

import com.syretor.atdmobileapp.models.myquotes.createquote.Addon

/**
 * The fees and services that can be added to a quote; null when the server sends none.
 */
data class AddOnsResponse(
    val addons: List<Addon>?
)
