/*
 * A callback with no arguments that returns the user from the edit quote screen through
 * navigateBack.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

class QuoteActionOptionsHandler(private val fragment: EditQuoteFragment) : Function0<Unit> {

    override operator fun invoke() {
        fragment.navigateBack()
    }
}
