/*
 * Hilt-injectable ViewModel with no state or behaviour beyond its empty injected constructor.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CutOffTimesViewModel @Inject constructor() :
    ViewModel() {
}
