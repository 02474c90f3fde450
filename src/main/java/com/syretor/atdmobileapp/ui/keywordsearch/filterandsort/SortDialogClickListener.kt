/*
 * Closes the sort dialog; mode 0 only dismisses it, while any other mode first stores the
 * fragment's selectedSortOption in mainViewModel.sortOption.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.filterandsort

import android.view.View

class SortDialogClickListener(private val fragment:SortFragment,private val mode:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode){
            0->{
                fragment.dialog?.dismiss()
            }
            else->{
                // The value is written before dismissing, so the choice is already set when the
                // dialog closes.
                fragment.mainViewModel.sortOption.setValue(fragment.selectedSortOption)
                fragment.dialog?.dismiss()
            }
        }
    }

}
