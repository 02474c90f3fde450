/*
 * Applies a picked state. The label always shows the state's value, and a non-empty value also
 * stores the state's code, rather than its display value, in the quote's consumer info.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import com.syretor.atdmobileapp.models.State

class StateSelectedHandler(private val fragment: EditQuoteFragment) : Function1<State, Unit> {

    override operator fun invoke(stateValue: State) {
        fragment.consumerDetailsChanged = true
        fragment.binding.tvState.text = stateValue.value
        if (stateValue.value.isNotEmpty()) {
            fragment.retailquote.consumerinfo.state = stateValue.code
        }
    }
}
