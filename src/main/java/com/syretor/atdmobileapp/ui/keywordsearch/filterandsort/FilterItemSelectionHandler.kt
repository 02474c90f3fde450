/*
 * Handles a click on one option in the filter list. The bound receiver is cast to FilterFragment,
 * and the category string is compared against sixteen resource strings; the one matching branch
 * updates that category's entries in updatedVersionOfFilterOptions. Each branch then passes the
 * whole options object to mainViewModel.updateFilterOptions, uses selectedItemsCount to show or
 * hide a pair of binding views with the count as text, and resubmits that category's list to
 * adapter. Availability and run flat clear every entry whose name differs from the clicked one,
 * while the other fourteen categories only copy the clicked item's state.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.filterandsort

import androidx.privacysandbox.ads.adservices.adid.putStringPref
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the fragment's filter item click handler: updates the selection in the
 * matching filter category, pushes the options to the view model and refreshes the badge and list.
 */
internal class FilterItemSelectionHandler(
    arity: Int,
    boundReceiver: Any,
    ownerClass: Class<*>,
    namef: String,
    signaturef: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, ownerClass, namef, signaturef, flags),
    Function3<String?, FilterItem, Int, Any?> {
    /**
     * Called with the category title, the clicked FilterItem and its adapter position indexs. Each
     * entry's state is copied from item.isSelected rather than flipped here, so whatever value
     * item carries is the one applied. The method returns nothing, and all of its effects land on
     * the fragment's state and views.
     */
    override fun invoke(category: String?, item: FilterItem, indexs: Int) {
        // receiver is the bound receiver given to the FunctionReferenceImpl constructor, and the
        // cast throws ClassCastException if it is not a FilterFragment. Inside with, getString,
        // binding, adapter and the other unqualified names resolve against the fragment.
        with(receiver as FilterFragment) {
            // Categories are matched by equality with resource strings, so category must be the
            // exact text for that heading. A null or unknown category falls through every branch,
            // and nothing is updated, saved or redrawn. The branches are checked in order and only
            // the first equal one runs.
            if (category == getString(R.string.availability_filter)) {
                // Single-select pass: for availability [A, B, C] with B selected and a click on C
                // carrying isSelected = true, A and B become false and C becomes true. A click
                // that deselects C leaves all three false, and a null list skips the loop
                // entirely.
                updatedVersionOfFilterOptions.availability?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                        // Only this branch passes the name to putStringPref, together with the
                        // fragment's sharedPreferences and the key sessionFilterOption. A null
                        // name skips the call, and the call runs whether the item is being
                        // selected or deselected.
                        item.name?.let { name ->
                            putStringPref(sharedPrefManager.sharedPreferences, "sessionFilterOption", name)
                        }
                    } else {
                        it.isSelected = false
                    }
                }
                // The view model receives the options object after the mutation, so it sees the
                // new selection. The count and views below are derived from that same object.
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                // selectionCount is null only when the availability list itself is null; otherwise
                // it holds whatever selectedItemsCount returns for that list.
                val selectionCount = updatedVersionOfFilterOptions.availability?.let {
                    selectedItemsCount(it)
                }
                // With a null count neither show nor hide runs, so b and p0 keep whatever
                // visibility they had before this click.
                if (selectionCount != null) {
                    // If selectedItemsCount returns 1 after the single-select pass, b and p0 are
                    // shown and p0 reads "1". A result of 0 hides both views instead of showing
                    // "0".
                    if (selectionCount > 0) {
                        binding.b.show()
                        binding.p0.show()
                        binding.p0.text = selectionCount.toString()
                    } else {
                        binding.b.hide()
                        binding.p0.hide()
                    }
                }
                // The entries were changed in place, so the list handed over here already holds
                // the updated isSelected values. When availability is null, null is what gets
                // submitted.
                adapter.submitList(updatedVersionOfFilterOptions.availability)
                // Single-select lists refresh every row instead of the one at indexs, so the clicked position is
                // not passed on for these categories.
                adapter.notifyDataSetChanged()
            } else if (category == getString(R.string.sizes_filter)) {
                // Multi-select pass: only entries whose name equals item.name are touched, so
                // earlier selections stay. With sizes S1 and S2 selected and a click selecting S3,
                // all three end up selected. If several entries share the clicked name, they all
                // take the same state.
                updatedVersionOfFilterOptions.size?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                    }
                }
                // Unlike availability, this branch and every later one write no preference; only
                // the view model, the views and the adapter are updated.
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                val selectionCount = updatedVersionOfFilterOptions.size?.let {
                    selectedItemsCount(it)
                }
                // Sizes drive k and A0. If selectedItemsCount returns 3, A0 shows "3", and a null
                // sizes list leaves both views untouched.
                if (selectionCount != null) {
                    if (selectionCount > 0) {
                        binding.k.show()
                        binding.A0.show()
                        binding.A0.text = selectionCount.toString()
                    } else {
                        binding.k.hide()
                        binding.A0.hide()
                    }
                }
                adapter.submitList(updatedVersionOfFilterOptions.size)
                // Only the row at indexs is redrawn, which is enough because no other entry in a
                // multi-select list changes. indexs has to be the clicked row's position in this
                // same list, or a different row is refreshed.
                adapter.notifyItemChanged(indexs)
            } else if (category == getString(R.string.preferred_brands_filter)) {
                // Preferred brands follow the sizes pattern, with m and w0 as the view pair.
                updatedVersionOfFilterOptions.preferredBrands?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                    }
                }
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                val selectionCount = updatedVersionOfFilterOptions.preferredBrands?.let {
                    selectedItemsCount(it)
                }
                if (selectionCount != null) {
                    if (selectionCount > 0) {
                        binding.m.show()
                        binding.w0.show()
                        binding.w0.text = selectionCount.toString()
                    } else {
                        binding.m.hide()
                        binding.w0.hide()
                    }
                }
                adapter.submitList(updatedVersionOfFilterOptions.preferredBrands)
                adapter.notifyItemChanged(indexs)
            } else if (category == getString(R.string.brands_filter)) {
                // Brands is a separate list from preferredBrands, matched by its own resource
                // string, with l and v0 as the view pair. Selecting a name here leaves
                // preferredBrands unchanged even if the same name appears there.
                updatedVersionOfFilterOptions.brands?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                    }
                }
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                val selectionCount = updatedVersionOfFilterOptions.brands?.let {
                    selectedItemsCount(it)
                }
                if (selectionCount != null) {
                    if (selectionCount > 0) {
                        binding.l.show()
                        binding.v0.show()
                        binding.v0.text = selectionCount.toString()
                    } else {
                        binding.l.hide()
                        binding.v0.hide()
                    }
                }
                adapter.submitList(updatedVersionOfFilterOptions.brands)
                adapter.notifyItemChanged(indexs)
            } else if (category == getString(R.string.style_filter)) {
                // Style uses o and C0. As in each multi-select branch, a deselecting click lowers
                // the count, and once the count reaches 0 both views are hidden.
                updatedVersionOfFilterOptions.style?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                    }
                }
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                val selectionCount = updatedVersionOfFilterOptions.style?.let {
                    selectedItemsCount(it)
                }
                if (selectionCount != null) {
                    if (selectionCount > 0) {
                        binding.o.show()
                        binding.C0.show()
                        binding.C0.text = selectionCount.toString()
                    } else {
                        binding.o.hide()
                        binding.C0.hide()
                    }
                }
                adapter.submitList(updatedVersionOfFilterOptions.style)
                adapter.notifyItemChanged(indexs)
            } else if (category == getString(R.string.speed_rating_filter)) {
                // Speed rating uses n and B0. If no entry matches item.name, no entry changes, but
                // the view model, the views and the adapter are still updated.
                updatedVersionOfFilterOptions.speedRating?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                    }
                }
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                val selectionCount = updatedVersionOfFilterOptions.speedRating?.let {
                    selectedItemsCount(it)
                }
                if (selectionCount != null) {
                    if (selectionCount > 0) {
                        binding.n.show()
                        binding.B0.show()
                        binding.B0.text = selectionCount.toString()
                    } else {
                        binding.n.hide()
                        binding.B0.hide()
                    }
                }
                adapter.submitList(updatedVersionOfFilterOptions.speedRating)
                adapter.notifyItemChanged(indexs)
            } else if (category == getString(R.string.mileage_warranty_filter)) {
                // Mileage warranty uses f and t0, following the same match, update, count and
                // refresh order as sizes.
                updatedVersionOfFilterOptions.mileageWarranty?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                    }
                }
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                val selectionCount = updatedVersionOfFilterOptions.mileageWarranty?.let {
                    selectedItemsCount(it)
                }
                if (selectionCount != null) {
                    if (selectionCount > 0) {
                        binding.f.show()
                        binding.t0.show()
                        binding.t0.text = selectionCount.toString()
                    } else {
                        binding.f.hide()
                        binding.t0.hide()
                    }
                }
                adapter.submitList(updatedVersionOfFilterOptions.mileageWarranty)
                adapter.notifyItemChanged(indexs)
            } else if (category == getString(R.string.seasonal_designation_filter)) {
                // Seasonal designation uses j and z0, following the same multi-select pattern.
                updatedVersionOfFilterOptions.seasonalDesignation?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                    }
                }
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                val selectionCount = updatedVersionOfFilterOptions.seasonalDesignation?.let {
                    selectedItemsCount(it)
                }
                if (selectionCount != null) {
                    if (selectionCount > 0) {
                        binding.j.show()
                        binding.z0.show()
                        binding.z0.text = selectionCount.toString()
                    } else {
                        binding.j.hide()
                        binding.z0.hide()
                    }
                }
                adapter.submitList(updatedVersionOfFilterOptions.seasonalDesignation)
                adapter.notifyItemChanged(indexs)
            } else if (category == getString(R.string.run_flat_filter)) {
                // Run flat repeats the availability pass without writing a preference. Any entry
                // with another name is set to false even if it was selected, so choosing a new
                // option moves the selection to it instead of adding a second one.
                updatedVersionOfFilterOptions.runFlat?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                    } else {
                        it.isSelected = false
                    }
                }
                // The view model gets the cleared list before the count is taken. Deselecting the
                // chosen option leaves every entry false, and if selectedItemsCount then returns
                // 0, both i and y0 are hidden.
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                val selectionCount = updatedVersionOfFilterOptions.runFlat?.let {
                    selectedItemsCount(it)
                }
                if (selectionCount != null) {
                    if (selectionCount > 0) {
                        binding.i.show()
                        binding.y0.show()
                        binding.y0.text = selectionCount.toString()
                    } else {
                        binding.i.hide()
                        binding.y0.hide()
                    }
                }
                adapter.submitList(updatedVersionOfFilterOptions.runFlat)
                // Shares the full refresh with availability, the other single-select category.
                adapter.notifyDataSetChanged()
            } else if (category == getString(R.string.marketing_program_filter)) {
                // Marketing programs use e and s0. The list field is marketingPrograms, while the
                // string resource is marketing_program_filter.
                updatedVersionOfFilterOptions.marketingPrograms?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                    }
                }
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                val selectionCount = updatedVersionOfFilterOptions.marketingPrograms?.let {
                    selectedItemsCount(it)
                }
                if (selectionCount != null) {
                    if (selectionCount > 0) {
                        binding.e.show()
                        binding.s0.show()
                        binding.s0.text = selectionCount.toString()
                    } else {
                        binding.e.hide()
                        binding.s0.hide()
                    }
                }
                adapter.submitList(updatedVersionOfFilterOptions.marketingPrograms)
                adapter.notifyItemChanged(indexs)
            } else if (category == getString(R.string.rebates_available_filter)) {
                // Rebates use h and x0 and are keyed by the rebates_available_filter string.
                updatedVersionOfFilterOptions.rebates?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                    }
                }
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                val selectionCount = updatedVersionOfFilterOptions.rebates?.let {
                    selectedItemsCount(it)
                }
                if (selectionCount != null) {
                    if (selectionCount > 0) {
                        binding.h.show()
                        binding.x0.show()
                        binding.x0.text = selectionCount.toString()
                    } else {
                        binding.h.hide()
                        binding.x0.hide()
                    }
                }
                adapter.submitList(updatedVersionOfFilterOptions.rebates)
                adapter.notifyItemChanged(indexs)
            } else if (category == getString(R.string.wheel_diameter_filter)) {
                // Wheel diameter uses p and D0; this p is a different binding member from the p0
                // used by availability.
                updatedVersionOfFilterOptions.wheelDiameter?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                    }
                }
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                val selectionCount = updatedVersionOfFilterOptions.wheelDiameter?.let {
                    selectedItemsCount(it)
                }
                if (selectionCount != null) {
                    if (selectionCount > 0) {
                        binding.p.show()
                        binding.D0.show()
                        binding.D0.text = selectionCount.toString()
                    } else {
                        binding.p.hide()
                        binding.D0.hide()
                    }
                }
                adapter.submitList(updatedVersionOfFilterOptions.wheelDiameter)
                adapter.notifyItemChanged(indexs)
            } else if (category == getString(R.string.wheel_width_filter)) {
                // Wheel width uses q and E0; this q is a different binding member from the q0 used
                // by ATD finish.
                updatedVersionOfFilterOptions.wheelWidth?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                    }
                }
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                val selectionCount = updatedVersionOfFilterOptions.wheelWidth?.let {
                    selectedItemsCount(it)
                }
                if (selectionCount != null) {
                    if (selectionCount > 0) {
                        binding.q.show()
                        binding.E0.show()
                        binding.E0.text = selectionCount.toString()
                    } else {
                        binding.q.hide()
                        binding.E0.hide()
                    }
                }
                adapter.submitList(updatedVersionOfFilterOptions.wheelWidth)
                adapter.notifyItemChanged(indexs)
            } else if (category == getString(R.string.bolt_pattern_filter)) {
                // Bolt pattern uses d and r0 and follows the multi-select pattern.
                updatedVersionOfFilterOptions.boltPattern?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                    }
                }
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                val selectionCount = updatedVersionOfFilterOptions.boltPattern?.let {
                    selectedItemsCount(it)
                }
                if (selectionCount != null) {
                    if (selectionCount > 0) {
                        binding.d.show()
                        binding.r0.show()
                        binding.r0.text = selectionCount.toString()
                    } else {
                        binding.d.hide()
                        binding.r0.hide()
                    }
                }
                adapter.submitList(updatedVersionOfFilterOptions.boltPattern)
                adapter.notifyItemChanged(indexs)
            } else if (category == getString(R.string.atd_finish_filter)) {
                // ATD finish reads the ATDFinish field and uses c and q0.
                updatedVersionOfFilterOptions.ATDFinish?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                    }
                }
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                val selectionCount = updatedVersionOfFilterOptions.ATDFinish?.let {
                    selectedItemsCount(it)
                }
                if (selectionCount != null) {
                    if (selectionCount > 0) {
                        binding.c.show()
                        binding.q0.show()
                        binding.q0.text = selectionCount.toString()
                    } else {
                        binding.c.hide()
                        binding.q0.hide()
                    }
                }
                adapter.submitList(updatedVersionOfFilterOptions.ATDFinish)
                adapter.notifyItemChanged(indexs)
            } else if (category == getString(R.string.offset_Description_filter)) {
                // Offset description is the last branch, with g and u0 as its view pair. A
                // category equal to none of the sixteen strings reaches the end of the chain with
                // no effect.
                updatedVersionOfFilterOptions.offsetDescription?.forEach {
                    if (it.name == item.name) {
                        it.isSelected = item.isSelected
                    }
                }
                mainViewModel.updateFilterOptions(updatedVersionOfFilterOptions)
                val selectionCount = updatedVersionOfFilterOptions.offsetDescription?.let {
                    selectedItemsCount(it)
                }
                if (selectionCount != null) {
                    if (selectionCount > 0) {
                        binding.g.show()
                        binding.u0.show()
                        binding.u0.text = selectionCount.toString()
                    } else {
                        binding.g.hide()
                        binding.u0.hide()
                    }
                }
                adapter.submitList(updatedVersionOfFilterOptions.offsetDescription)
                // For offset description, the in-place change plus this single-row notify is the
                // whole refresh; no preference and no other category's list is touched.
                adapter.notifyItemChanged(indexs)
            }
        }
    }
}
