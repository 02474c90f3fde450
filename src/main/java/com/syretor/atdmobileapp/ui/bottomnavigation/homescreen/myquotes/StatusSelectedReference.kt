/*
 * Handles a chosen quote status on the EditQuoteFragment held as the receiver. It shows the status
 * text and its icon, hides the status filter panel, marks the filters as changed and reapplies
 * them.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import com.syretor.atdmobileapp.R

import com.syretor.atdmobileapp.databinding.FragmentEditQuoteBinding
import com.syretor.atdmobileapp.utils.hideView
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StatusSelectedReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Any?> {

    override fun invoke(str: String) {
        // The receiver must be an EditQuoteFragment whose binding is set, or the cast or the !!
        // below throws.
        val editQuoteFragment = this.receiver as EditQuoteFragment
        val fragmentEditQuoteBinding: FragmentEditQuoteBinding = editQuoteFragment.binding!!
        fragmentEditQuoteBinding.textStatus.setText(str)
        val fragmentEditQuoteBinding2: FragmentEditQuoteBinding = editQuoteFragment.binding!!
        // Icon shown for the chosen status; any other status falls back to the default icon.
        val mapOf = mapOf(
            "Converted" to R.drawable.status_converted_icon,
            "Closed" to R.drawable.status_closed_icon,
            "Deleted" to R.drawable.status_closed_icon
        )
        // The lookup is case-sensitive, so "closed" gets the default icon.
        val num = mapOf[str]
        fragmentEditQuoteBinding2.imageStatus.setImageResource(num ?: R.drawable.status_default_icon)
        val fragmentEditQuoteBinding3: FragmentEditQuoteBinding = editQuoteFragment.binding!!
        hideView(fragmentEditQuoteBinding3.statusFilterLayout)
        // The flag is set before applyFilters runs, so that call sees the change.
        editQuoteFragment.isFilterChanged = true
        editQuoteFragment.applyFilters()
    }
}
