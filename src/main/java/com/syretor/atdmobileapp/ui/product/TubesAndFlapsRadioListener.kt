/*
 * Stores the checked style radio button's label, lowercased with Locale.ROOT, as the single cached
 * search term, which the tubes-and-flaps search compares against "both".
 */
package com.syretor.atdmobileapp.ui.product

import android.widget.RadioButton
import android.widget.RadioGroup

import java.util.Locale

class TubesAndFlapsRadioListener constructor(private val context : TubesAndFlapsFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(view: RadioGroup?, id: Int) {
        val rb = context.binding.styleRadioGroup.findViewById<RadioButton>(id)
        context.cachedSearchTerms = listOf(rb.text.toString().lowercase(
            Locale.ROOT))
    }
}
