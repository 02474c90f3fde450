/*
 * Receives a SharedPrefManager through constructor injection and declares no members.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import com.syretor.atdmobileapp.utils.SharedPrefManager
import javax.inject.Inject

class QuotesHelperClass @Inject constructor(val sharedPrefManager: SharedPrefManager)
