package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

/**
 * The change ProductChildAdapter's item callback reports; its callers name only the type.
 */
class Op
