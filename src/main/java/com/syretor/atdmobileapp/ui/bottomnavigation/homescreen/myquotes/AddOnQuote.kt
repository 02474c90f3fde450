package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

/**
 * The add-on ProductChildAdapter's item callback reports; its callers name only the type.
 */
class AddOnQuote
